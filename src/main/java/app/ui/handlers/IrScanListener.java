/*
 * Single-method callback interface that hands implementers an IRScanningActivityNew instance.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.IRScanningActivityNew;

public interface IrScanListener {
    void onScanFinished(IRScanningActivityNew activity);
}
