/*
 * Extends PaddedCounter with fifteen more volatile long fields, pad15 through pad29, so in the
 * class hierarchy the counter sits between these and the inherited head fields.
 */
package concurrent.padding;

public class PaddedLongsTail extends PaddedCounter {

    public volatile long pad15;
    public volatile long pad16;
    public volatile long pad17;
    public volatile long pad18;
    public volatile long pad19;
    public volatile long pad20;
    public volatile long pad21;
    public volatile long pad22;
    public volatile long pad23;
    public volatile long pad24;
    public volatile long pad25;
    public volatile long pad26;
    public volatile long pad27;
    public volatile long pad28;
    public volatile long pad29;
}
