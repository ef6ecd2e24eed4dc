/*
 * Wraps an int as a Thrift TEnum with shared constants for 0 through 5; with no equals override, a
 * constructed ServiceErrorCode(3) is a different object from THREE and does not equal it.
 */
package simpleplayer;

import java.io.Serializable;

public final class ServiceErrorCode implements org.apache.thrift.TEnum, Serializable {
    public final static ServiceErrorCode ZERO = new ServiceErrorCode(0);
    public final static ServiceErrorCode ONE = new ServiceErrorCode(1);
    public final static ServiceErrorCode TWO = new ServiceErrorCode(2);
    public final static ServiceErrorCode THREE = new ServiceErrorCode(3);
    public final static ServiceErrorCode FOUR = new ServiceErrorCode(4);
    public final static ServiceErrorCode FIVE = new ServiceErrorCode(5);
    public final int value;
    public ServiceErrorCode(int value) { this.value = value; }
    @Override public int getValue() {return value;}
}
