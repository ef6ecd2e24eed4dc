package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id under a root; hands on to androidx ViewBindings. */
public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
