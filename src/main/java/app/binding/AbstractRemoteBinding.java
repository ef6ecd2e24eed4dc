/*
 * Declares the views of a smart TV remote screen as final fields: an apps RecyclerView, twenty
 * ImageButtons and a ConstraintLayout named outerCircle. The long constructor stores each view
 * once. The static inflate() builds the fragment_remote layout through the data binding library
 * and returns it typed as this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRemoteBinding extends ViewDataBinding {
    /**
     * Set in the static block, not at declaration, so the value is read at run time and the field
     * is not a constant expression usable in case labels.
     */
    public static final int ZERO;

    @NonNull

    public final RecyclerView appsList;
    @NonNull

    public final ImageButton btnBack;
    @NonNull

    public final ImageButton btnBackRemote;
    @NonNull

    public final ImageButton btnEnter;
    @NonNull

    public final ImageButton btnExit;
    @NonNull

    public final ImageButton btnHome;
    @NonNull

    public final ImageButton btnInfo;
    @NonNull

    public final ImageButton btnKeypad;
    @NonNull

    public final ImageButton btnMenu;
    @NonNull

    public final ImageButton btnMute;
    @NonNull

    public final ImageButton btnOk;
    @NonNull

    public final ImageButton btnPower;
    @NonNull

    public final ImageButton btnTools;
    @NonNull

    public final ImageButton btnTrackPad;
    @NonNull

    public final ImageButton btnVoice;
    @NonNull

    public final ImageButton btnVolumeDown;
    @NonNull

    public final ImageButton btnVolumeUp;
    @NonNull

    public final ImageButton btnNavDown;
    @NonNull

    public final ImageButton btnNavLeft;
    @NonNull

    public final ImageButton btnNavRight;
    @NonNull

    public final ImageButton btnNavUp;
    @NonNull

    public final ConstraintLayout outerCircle;

    static {
        ZERO = 0;
    }

  public AbstractRemoteBinding(Object _bindingComponent, View _root, RecyclerView appsList,
      ImageButton btnBack, ImageButton btnBackRemote, ImageButton btnEnter, ImageButton btnExit, ImageButton btnHome,
      ImageButton btnInfo, ImageButton btnKeypad, ImageButton btnMenu, ImageButton btnMute, ImageButton btnOk,
      ImageButton btnPower, ImageButton btnTools, ImageButton btnTrackPad, ImageButton btnVoice,
      ImageButton btnVolumeDown, ImageButton btnVolumeUp, ImageButton btnNavDown, ImageButton btnNavLeft,
      ImageButton btnNavRight, ImageButton btnNavUp, ConstraintLayout outerCircle) {
    // Passing 0 tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    // The argument order fixes which view lands in each field; a subclass that swaps two
    // ImageButton arguments still compiles but wires the wrong button.
    this.appsList = appsList;
    this.btnBack = btnBack;
    this.btnBackRemote = btnBackRemote;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.btnHome = btnHome;
    this.btnInfo = btnInfo;
    this.btnKeypad = btnKeypad;
    this.btnMenu = btnMenu;
    this.btnMute = btnMute;
    this.btnOk = btnOk;
    this.btnPower = btnPower;
    this.btnTools = btnTools;
    this.btnTrackPad = btnTrackPad;
    this.btnVoice = btnVoice;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.btnNavDown = btnNavDown;
    this.btnNavLeft = btnNavLeft;
    this.btnNavRight = btnNavRight;
    this.btnNavUp = btnNavUp;
    this.outerCircle = outerCircle;
  }

  /** Inflates fragment_remote and binds it. */
  @androidx.annotation.NonNull
  public static AbstractRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses a null binding component. If the layout's binding class does not extend this type, the
    // cast throws ClassCastException.
    return (AbstractRemoteBinding) ViewDataBinding.inflateInternal(inflater,
        com.universal.tv.remote.control.alltv.smart.remote.R.layout.fragment_remote, root, attachToRoot, null);
  }
}
