/*
 * Holds shared field descriptors, each pairing a type code with a field id; three of the four here
 * use id 1.
 */
package app.rpc;

import java.io.Serializable;
import ye.c_2;

public final class CallbackFields implements Serializable {
    public static final c_2 byteField = new c_2((byte) 8, (short) 1);
    public static final c_2 longField = new c_2((byte) 10, (short) 2);
    public static final c_2 stringField = new c_2((byte) 11, (short) 1);
    public static final c_2 structField = new c_2((byte) 12, (short) 1);
}
