/*
 * Base type for a trackpad-screen binding. It holds four image buttons, a touch pad frame and a
 * trackpad button as final fields, each assigned once from the constructor arguments in the order
 * a subclass passes them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ControlPadBindingBase extends ViewDataBinding {


    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnBackTrackpad;

    @NonNull
    public final ImageButton btnExit;

    @NonNull
    public final ImageButton btnHome;

    @NonNull
    public final FrameLayout touchPadContainer;

    @NonNull
    public final ImageButton trackPad;

    public ControlPadBindingBase(Object _bindingComponent, View _root
            , ImageButton btnBack
            , ImageButton btnBackTrackpad
            , ImageButton btnExit
            , ImageButton btnHome
            , FrameLayout touchPadContainer
            , ImageButton trackPad
    ) {
        // Zero observed local fields are registered, so no field change can trigger a rebind
        // through this base.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnBackTrackpad = btnBackTrackpad;
        this.btnExit = btnExit;
        this.btnHome = btnHome;
        this.touchPadContainer = touchPadContainer;
        this.trackPad = trackPad;
    }

}
