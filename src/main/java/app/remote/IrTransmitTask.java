package app.remote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;

public final class IrTransmitTask extends AsyncTask<String, Integer, Void> {
    // MARKER: Context used to look up the IR system service
    public final Context context;

    // MARKER: Constructor for the IrTransmitTask class
    public IrTransmitTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(String... irDataValues) {
        // At least one argument is required; calling execute() with none throws here, outside the
        // try.
        String irData = irDataValues[0];
        try {
            // MARKER: Stop if the application context is null
            if (context == null){
                return null;
            }

            ConsumerIrManager consumerIrManager = (ConsumerIrManager) context.getSystemService("consumer_ir");

            // MARKER: Check if the ConsumerIrManager is not null, if it has an IR emitter, and if the provided IR data is not null
            if (consumerIrManager == null || !consumerIrManager.hasIrEmitter() || irData == null){
                return null;
            }

            // MARKER: Split the IR data into individual values; the first one is the carrier frequency
            String[] irValues = irData.split(",");
            // "38000,9000,4500" gives frequency 38000 and the pattern {9000, 4500}; input with no
            // comma gives an empty pattern.
            int[] irPatternValues = new int[irValues.length - 1];

            for (int i = 0; i < irPatternValues.length; i++) {
                irPatternValues[i] = Integer.parseInt(irValues[i + 1]);
            }

            // NumberFormatException is an IllegalArgumentException, so a bad frequency is logged
            // here together with transmit errors; a bad pattern value ends in the outer catch
            // silently.
            try {
                int frequency = Integer.parseInt(irValues[0]);

                consumerIrManager.transmit(frequency, irPatternValues);
            }
            catch (IllegalArgumentException e2) {

                e2.printStackTrace();
            }

            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
