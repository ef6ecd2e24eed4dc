/*
 * Abstract binding for a voice command screen: a back button, a voice button, a wave animation
 * view and the binding of an included layout that holds the voice animation. The constructor
 * stores the four references and passes a local field count of 0, so no observable fields are
 * watched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VoiceCommandBaseBinding extends ViewDataBinding {
   @NonNull
   public final ImageButton btnBackVoiceCommand;
   @NonNull
   public final ImageButton btnVoice;
   @NonNull
   public final LottieLayoutBindingImpl voiceAnimation;
   @NonNull
   public final LottieAnimationView waveAnimation;

   public VoiceCommandBaseBinding(Object _bindingComponent, View _root, ImageButton btnBackVoiceCommand, ImageButton btnVoice, LottieLayoutBindingImpl voiceAnimation, LottieAnimationView waveAnimation) {
      super(_bindingComponent, _root, 0);
      this.btnBackVoiceCommand = btnBackVoiceCommand;
      this.btnVoice = btnVoice;
      this.voiceAnimation = voiceAnimation;
      this.waveAnimation = waveAnimation;
   }
}
