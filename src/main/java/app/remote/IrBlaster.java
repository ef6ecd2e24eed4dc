/*
 * Looks up the device's consumer IR service once at construction; if the lookup throws, consumerIr
 * is left null, so callers must check it.
 */
package app.remote;

import android.content.Context;
import android.hardware.ConsumerIrManager;

public final class IrBlaster extends IrEmitter {
    public final ConsumerIrManager consumerIr;

    public IrBlaster(Context context) {
        ConsumerIrManager consumerIrManager;
        try {
            consumerIrManager = (ConsumerIrManager) context.getSystemService("consumer_ir");
        } catch (Exception e) {
            consumerIrManager = null;
        }
        this.consumerIr = consumerIrManager;
    }
}
