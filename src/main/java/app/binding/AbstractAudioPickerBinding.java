/*
 * Holds the back button and audio RecyclerView of an audio picker screen as final fields, which
 * the subclass constructor fills once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAudioPickerBinding extends ViewDataBinding {
    @NonNull

    public final ImageButton btnBackAudio;
    @NonNull

    public final RecyclerView audioList;
  public AbstractAudioPickerBinding(Object _bindingComponent, View _root, ImageButton btnBackAudio,
      RecyclerView audioList) {
    // Zero local fields, so the base class observes nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.btnBackAudio = btnBackAudio;
    this.audioList = audioList;
  }

}
