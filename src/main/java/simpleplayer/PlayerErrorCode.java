/*
 * Wraps an int as a Thrift TEnum, with shared constants for 0, 1 and 2 that
 * SimplePlayerException.read hands out when decoding an error.
 */
package simpleplayer;

import java.io.Serializable;

public final class PlayerErrorCode implements org.apache.thrift.TEnum, Serializable {
    public final static PlayerErrorCode ZERO = new PlayerErrorCode(0);
    public final static PlayerErrorCode ONE = new PlayerErrorCode(1);
    public final static PlayerErrorCode TWO = new PlayerErrorCode(2);
    public final int value;
    /**
     * Without an equals override, instances match only by identity, so new PlayerErrorCode(1) is
     * not equal to ONE.
     */
    public PlayerErrorCode(int value) { this.value = value; }
    @Override public int getValue() {return value;}
}
