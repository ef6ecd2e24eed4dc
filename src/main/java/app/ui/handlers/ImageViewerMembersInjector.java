/*
 * Declares a single method that takes an ImageViewerActivity and returns nothing.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.ImageViewerActivity;

public interface ImageViewerMembersInjector {
    void injectImageViewer(ImageViewerActivity imageViewerActivity);
}
