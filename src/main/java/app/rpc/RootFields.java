/*
 * Holds field descriptors, each a type code and field id pair; rootField alone uses id 0.
 */
package app.rpc;

import java.io.Serializable;
import ye.c_2;

public final class RootFields implements Serializable {
    public static final c_2 childField = new c_2((byte) 12, (short) 1);
    public static final c_2 nameField = new c_2((byte) 11, (short) 1);
    public static final c_2 rootField = new c_2((byte) 12, (short) 0);
}
