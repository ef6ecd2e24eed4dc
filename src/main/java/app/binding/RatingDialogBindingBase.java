/*
 * Abstract data binding that holds ten views of a rating layout as final fields: a container, two
 * image buttons, three ConstraintLayouts, a ScaleRatingBar and three text views. A subclass
 * constructor passes every view once, in parameter order, and the binding tracks no observable
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView subtitleText;

    public RatingDialogBindingBase(Object _bindingComponent, View _root,
        RelativeLayout container, ImageButton backButton, ImageButton menuButton,
        ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
        ScaleRatingBar ratingBar, TextView titleText, TextView messageText, TextView subtitleText) {
        // The last argument of 0 tells ViewDataBinding there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        // The three ConstraintLayout parameters share a type, as do the three TextView parameters.
        // A swapped pair in a subclass call therefore compiles and assigns the views to the wrong
        // fields.
        this.container = container;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }

}
