/*
 * Declares fifteen public volatile long fields, pad0 through pad14, and no methods; nothing here
 * reads or writes them, and PaddedCounter extends this class to inherit them.
 */
package concurrent.padding;

/** Leading padding fields placed before the counter. */
public class PaddedLongsHead {
    public volatile long pad0;
    public volatile long pad1;
    public volatile long pad2;
    public volatile long pad3;
    public volatile long pad4;
    public volatile long pad5;
    public volatile long pad6;
    public volatile long pad7;
    public volatile long pad8;
    public volatile long pad9;
    public volatile long pad10;
    public volatile long pad11;
    public volatile long pad12;
    public volatile long pad13;
    public volatile long pad14;
}
