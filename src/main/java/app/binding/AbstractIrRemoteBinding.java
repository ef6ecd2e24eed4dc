/*
 * Declares the sixteen ImageButtons of an IR remote screen as final fields: navigation pad,
 * channel, volume, power, menu and similar keys. The long constructor fills each field once. The
 * static inflate() builds the fragment_ir_remote layout through the data binding library and
 * returns it as this type, so callers reach the buttons without naming the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIrRemoteBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant: it is read at run time and cannot serve as a switch case label.
     */
    public static final int ZERO;

    @NonNull
    public final ImageButton btnBackIr;
    @NonNull
    public final ImageButton btnEnter;
    @NonNull
    public final ImageButton btnDown;
    @NonNull
    public final ImageButton btnLeft;
    @NonNull
    public final ImageButton btnOk;
    @NonNull
    public final ImageButton btnRight;
    @NonNull
    public final ImageButton btnUp;
    @NonNull
    public final ImageButton btnChannelDown;
    @NonNull
    public final ImageButton btnChannelList;
    @NonNull
    public final ImageButton btnChannelUp;
    @NonNull
    public final ImageButton btnIndex;
    @NonNull
    public final ImageButton btnMenu;
    @NonNull
    public final ImageButton btnMute;
    @NonNull
    public final ImageButton btnPower;
    @NonNull
    public final ImageButton btnVolumeDown;
    @NonNull
    public final ImageButton btnVolumeUp;

    static {
        ZERO = 0;
    }

  public AbstractIrRemoteBinding(Object _bindingComponent, View _root, ImageButton btnBackIr, ImageButton btnEnter,
      ImageButton btnDown, ImageButton btnLeft, ImageButton btnOk, ImageButton btnRight, ImageButton btnUp,
      ImageButton btnChannelDown, ImageButton btnChannelList, ImageButton btnChannelUp, ImageButton btnIndex,
      ImageButton btnMenu, ImageButton btnMute, ImageButton btnPower, ImageButton btnVolumeDown,
      ImageButton btnVolumeUp) {
    // Zero observable local fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.btnBackIr = btnBackIr;
    this.btnEnter = btnEnter;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.btnOk = btnOk;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelList = btnChannelList;
    this.btnChannelUp = btnChannelUp;
    this.btnIndex = btnIndex;
    this.btnMenu = btnMenu;
    this.btnMute = btnMute;
    this.btnPower = btnPower;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
  }

  /** Inflates fragment_ir_remote and binds it. */
  @androidx.annotation.NonNull
  public static AbstractIrRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component; with a non-null root and attachToRoot false, the root only
    // supplies layout parameters. The cast holds only if the layout's binding class extends this
    // type.
    return (AbstractIrRemoteBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.fragment_ir_remote, root, attachToRoot, null);
  }
}
