/*
 * Keeps the image viewer in step with the page the user swipes to. The listener stores the page
 * index and sets the title, and it broadcasts the new image only on a real change.
 */
package app.ui.handlers

import androidx.viewpager.widget.ViewPager
import com.example.remote9d.ui.activities.ImageViewerActivity

class ImageViewerPageListener(private val activity: ImageViewerActivity) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(i: Int) {
        val context = activity
        context.pageIndex = i
        val activityImageViewerBinding = context.binding
        if (activityImageViewerBinding?.tvImgTitle != null) {
            activityImageViewerBinding.tvImgTitle.setText(context.images[i].name)
        }
        // currentPosition tracks the last image that was broadcast, so selecting page 2 twice
        // sends only one broadcast.
        if (context.currentPosition != context.pageIndex) {
            context.currentPosition = context.pageIndex
            context.broadcastNewContent(context.images[context.currentPosition])
        }
    }

    override fun onPageScrolled(i: Int, f: Float, i2: Int) {
    }

    override fun onPageScrollStateChanged(i: Int) {
    }
}
