// Stand-in for tech.garrobex.tech.session.TextMessage, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.session;

public class TextMessage {
    public Object id;
    public Object text;
    public Object uid;
}
