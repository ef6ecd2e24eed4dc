/*
 * Abstract binding that exposes the seventeen image buttons of a TV remote screen: power, back,
 * home, the navigation pad and OK, reload, mute, options, volume up and down, and the playback
 * controls. The constructor only stores them and passes a local field count of 0, so the base
 * class watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemoteControlBaseBinding extends ViewDataBinding {
   public static final int NONE;
   @NonNull
   public final ImageButton btnBack;
   @NonNull
   public final ImageButton btnBackRemote;
   @NonNull
   public final ImageButton btnBackward;
   @NonNull
   public final ImageButton btnForward;
   @NonNull
   public final ImageButton btnHome;
   @NonNull
   public final ImageButton btnMute;
   @NonNull
   public final ImageButton btnOk;
   @NonNull
   public final ImageButton btnOptions;
   @NonNull
   public final ImageButton btnPlay;
   @NonNull
   public final ImageButton btnPower;
   @NonNull
   public final ImageButton btnReload;
   @NonNull
   public final ImageButton btnVolumeDown;
   @NonNull
   public final ImageButton btnVolumeUp;
   @NonNull
   public final ImageButton navDown;
   @NonNull
   public final ImageButton navLeft;
   @NonNull
   public final ImageButton navRight;
   @NonNull
   public final ImageButton navUp;

   static {
      NONE = 0;
   }

   /**
    * The parameters are in alphabetical order of field name, not layout order, and all share one
    * type. A subclass that passes two views in swapped positions still compiles but wires the
    * wrong button to the field.
    */
   public RemoteControlBaseBinding(Object _bindingComponent, View _root, ImageButton btnBack, ImageButton btnBackRemote, ImageButton btnBackward, ImageButton btnForward, ImageButton btnHome, ImageButton btnMute, ImageButton btnOk, ImageButton btnOptions, ImageButton btnPlay, ImageButton btnPower, ImageButton btnReload, ImageButton btnVolumeDown, ImageButton btnVolumeUp, ImageButton navDown, ImageButton navLeft, ImageButton navRight, ImageButton navUp) {
      super(_bindingComponent, _root, 0);
      this.btnBack = btnBack;
      this.btnBackRemote = btnBackRemote;
      this.btnBackward = btnBackward;
      this.btnForward = btnForward;
      this.btnHome = btnHome;
      this.btnMute = btnMute;
      this.btnOk = btnOk;
      this.btnOptions = btnOptions;
      this.btnPlay = btnPlay;
      this.btnPower = btnPower;
      this.btnReload = btnReload;
      this.btnVolumeDown = btnVolumeDown;
      this.btnVolumeUp = btnVolumeUp;
      this.navDown = navDown;
      this.navLeft = navLeft;
      this.navRight = navRight;
      this.navUp = navUp;
   }
}
