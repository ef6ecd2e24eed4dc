/*
 * Abstract binding for a photo viewer screen that exposes a back button, a title text and a
 * ViewPager of images. The constructor stores the three views and passes a local field count of 0,
 * so no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PhotoViewerBaseBinding extends ViewDataBinding {
   @NonNull
   public final ImageView btnBackPhotoViewer;
   @NonNull
   public final TextView tvImgTitle;
   @NonNull
   public final ViewPager vpImagePick;

   public PhotoViewerBaseBinding(Object _bindingComponent, View _root, ImageView btnBackPhotoViewer, TextView tvImgTitle, ViewPager vpImagePick) {
      super(_bindingComponent, _root, 0);
      this.btnBackPhotoViewer = btnBackPhotoViewer;
      this.tvImgTitle = tvImgTitle;
      this.vpImagePick = vpImagePick;
   }
}
