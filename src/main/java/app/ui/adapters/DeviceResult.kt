package app.ui.adapters

import android.view.View

/** Row click of ScanBrandAdapter: hands the row's brand to the adapter's click handler. */
class DeviceResult(private val adapter: ScanBrandAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onBrandClick(adapter.brands[position])
    }
}
