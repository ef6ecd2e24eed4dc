/*
 * Holds field descriptors; itemsField, id 0 with type code 15, heads the
 * getDevicesAndAllExplorerRoutes list reply.
 */
package app.rpc;

import java.io.Serializable;
import ye.c_2;

public final class ServiceListFields implements Serializable {
    public static final c_2 entryField = new c_2((byte) 12, (short) 1);
    public static final c_2 itemsField = new c_2((byte) 15, (short) 0);
    public static final c_2 nameField = new c_2((byte) 11, (short) 2);
}
