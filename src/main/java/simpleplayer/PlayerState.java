/*
 * Wraps an int as a Thrift TEnum, with a shared constant for each value from 0 to 7. Because
 * equals is not overridden, instances compare by identity, so a new PlayerState(n) never equals
 * the matching constant.
 */
package simpleplayer;

import java.io.Serializable;

public final class PlayerState implements org.apache.thrift.TEnum, Serializable {
    public final static PlayerState ZERO = new PlayerState(0);
    public final static PlayerState ONE = new PlayerState(1);
    public final static PlayerState TWO = new PlayerState(2);
    public final static PlayerState THREE = new PlayerState(3);
    public final static PlayerState FOUR = new PlayerState(4);
    public final static PlayerState FIVE = new PlayerState(5);
    public final static PlayerState SIX = new PlayerState(6);
    public final static PlayerState SEVEN = new PlayerState(7);
    public final int value;
    public PlayerState(int value) { this.value = value; }
    @Override public int getValue() {return value;}
}
