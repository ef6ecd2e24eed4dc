/*
 * Lets DataBindingUtil hand back hand-written view holders. The mapper turns a layout id into a
 * constructor, and that constructor looks up views in the inflated root. ScreenBinding supplies
 * the ViewDataBinding plumbing, with nothing to bind, and tags itself on the root.
 */
package q8

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import databinding.ActivityRemoteBinding
import databinding.IrTvCheckBinding
import databinding.IrTvsBinding
import databinding.LgKeyboardBinding
import databinding.PinCodeBinding
import com.universal.tv.remote.control.alltv.smart.remote.R

/**
 * Base of the other build's screen bindings: no variables, only the views the screen uses, found
 * by id in the inflated layout. DataBindingUtil reaches them through ScreenBinderMapper.
 */
abstract class ScreenBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Stored under the data-binding tag, so a later ViewDataBinding/DataBindingUtil getBinding on
     * the root returns this instance.
     */
    init {
        root.setTag(R.id.dataBinding, this)
    }

    /**
     * There are no variables or observed fields: nothing is ever pending, and setVariable and
     * onFieldChange report the change as unhandled.
     */
    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}

/** Layout to binding for the other build's screens (added to the app's merged mapper). */
class ScreenBinderMapper : DataBinderMapper() {
    /**
     * Each value is a binding constructor called with the inflated root. A layout absent from the
     * map gets null.
     */
    private val bindings: Map<Int, (View) -> ViewDataBinding> = mapOf(
        R.layout.activity_remote_setting to ::RemoteSettingBinding,
        R.layout.activity_remote_layout to ::RemoteLayoutBinding,
        R.layout.activity_remote_behaviour to ::RemoteBehaviourBinding,
        R.layout.activity_tutorial to ::TutorialBinding,
        R.layout.activity_premium to ::PremiumActivityBinding,
        R.layout.activity_wifi_scanning to ::ActivityWifiScanningBinding,
        R.layout.activity_pin_code to ::PinCodeBinding,
        R.layout.activity_lgkeyboard to ::LgKeyboardBinding,
        R.layout.activity_ir_tvs to ::IrTvsBinding,
        R.layout.activity_irtvcheck to ::IrTvCheckBinding,
        R.layout.activity_remote_new to ::ActivityRemoteBinding,
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(view)
    /**
     * Layouts inflated with several root views get no binding here.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    /**
     * Tags never resolve to a layout here, so 0 is returned.
     */
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
