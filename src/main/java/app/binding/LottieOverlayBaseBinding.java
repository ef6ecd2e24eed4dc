/*
 * Abstract binding holding an ad overlay view and the LottieTitleBinding of an included title
 * layout, both passed in by a subclass and set once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LottieOverlayBaseBinding extends ViewDataBinding {

  @NonNull
  public final View adOverlay;

  @NonNull
  public final LottieTitleBinding lottieTitleLayout;

  public LottieOverlayBaseBinding(Object _bindingComponent, View _root, View adOverlay,
      LottieTitleBinding lottieTitleLayout) {
    super(_bindingComponent, _root, 0);
    this.adOverlay = adOverlay;
    this.lottieTitleLayout = lottieTitleLayout;
  }
}
