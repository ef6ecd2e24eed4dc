/*
 * Runs when the activity's context becomes available. On the first call it sets the injected flag,
 * then casts the component from a() to ImageViewerMembersInjector and calls injectImageViewer with
 * the activity cast to ImageViewerActivity.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.remote9d.ui.activities.ImageViewerActivity;

public final class ImageViewerInjector implements OnContextAvailableListener {
    public ImageViewerInjector(ImageViewerActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ImageViewerActivityBase activity = this.activity;
        if (activity.injected) {
            return;
        }
        // Set before injecting, so a repeated callback returns early instead of injecting twice.
        activity.injected = true;
        ((ImageViewerMembersInjector) activity.a()).injectImageViewer((ImageViewerActivity) activity);
    }

    public final ImageViewerActivityBase activity;
}
