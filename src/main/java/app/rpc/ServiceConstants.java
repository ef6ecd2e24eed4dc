/*
 * Holds three shared field headers, each pairing a type code with a field id: 12 with 1, 2 with 0,
 * and 12 with 0.
 */
package app.rpc;

import java.io.Serializable;

public final class ServiceConstants implements Serializable {
    public static final ye.c_2 STRUCT_FIELD_ONE;
    public static final ye.c_2 BOOL_FIELD_ZERO;
    public static final ye.c_2 STRUCT_FIELD_ZERO;

    static {
        STRUCT_FIELD_ONE = new ye.c_2((byte) 12, (short) 1);
        BOOL_FIELD_ZERO = new ye.c_2((byte) 2, (short) 0);
        STRUCT_FIELD_ZERO = new ye.c_2((byte) 12, (short) 0);
    }
}
