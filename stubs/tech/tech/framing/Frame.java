// Stand-in for tech.tech.framing.Frame, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.tech.framing;

public class Frame {
}
