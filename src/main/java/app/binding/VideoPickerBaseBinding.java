/*
 * Abstract binding for a video picker screen with a back button, a progress bar and a RecyclerView
 * of videos. The constructor stores the three views and passes a local field count of 0, so no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoPickerBaseBinding extends ViewDataBinding {
   @NonNull
   public final ImageButton btnBackVideoPicker;
   @NonNull
   public final ProgressBar pbVideoPick;
   @NonNull
   public final RecyclerView rvVideoPick;

   public VideoPickerBaseBinding(Object _bindingComponent, View _root, ImageButton btnBackVideoPicker, ProgressBar pbVideoPick, RecyclerView rvVideoPick) {
      super(_bindingComponent, _root, 0);
      this.btnBackVideoPicker = btnBackVideoPicker;
      this.pbVideoPick = pbVideoPick;
      this.rvVideoPick = rvVideoPick;
   }
}
