/*
 * Wraps an int as a Thrift TEnum with constants for 0 and 1; send_seek writes its value field as
 * the seek request's first argument.
 */
package simpleplayer;

import java.io.Serializable;

public final class SeekMode implements org.apache.thrift.TEnum, Serializable {
    public final static SeekMode ZERO = new SeekMode(0);
    public final static SeekMode ONE = new SeekMode(1);
    public final int value;
    public SeekMode(int value) { this.value = value; }
    @Override public int getValue() {return value;}
}
