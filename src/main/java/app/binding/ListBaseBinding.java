/*
 * Abstract binding that keeps a back button and a RecyclerView, both set once from the views a
 * subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView listView;

  public ListBaseBinding(Object _bindingComponent, View _root, ImageButton backButton,
      RecyclerView listView) {
    // Zero local field ids, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.listView = listView;
  }
}
