/*
 * Mutable holder of two byte and two int flag fields, all starting at zero.
 */
package app.migration;

public final class PackedFlags {
    public byte flagByte;
    public int flagInt;
    public byte flagByteTwo;
    public int flagIntTwo;

    public PackedFlags() {}
}
