// Stand-in for tech.player.tech.session.FrameWrapper, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.player.tech.session;

public class FrameWrapper {
}
