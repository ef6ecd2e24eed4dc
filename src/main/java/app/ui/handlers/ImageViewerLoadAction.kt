/*
 * Loads a batch of images into the image viewer activity and then wires up its pager. The images
 * are appended to the activity's list, the title and broadcast reflect the image at pageIndex, and
 * then the pager gets a fresh adapter, a page listener, its starting page and the back button
 * handler.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.ImageViewerActivity
import com.example.remote9d.data.models.ImageFile

class ImageViewerLoadAction(private val activity: ImageViewerActivity) : Function1<List<ImageFile>, Unit> {
    override fun invoke(t: List<ImageFile>) {
        val context = activity
        context.images.addAll(t)
        val activityImageViewerBinding = context.binding
        // The size check keeps an empty batch from indexing an empty list, and pageIndex must
        // already point inside images.
        if (activityImageViewerBinding?.tvImgTitle != null && context.images.size > 0) {
            activityImageViewerBinding.tvImgTitle.setText(context.images[context.pageIndex].name)
        }
        if (context.images.size > 0) {
            context.broadcastNewContent(context.images[context.pageIndex])
        }
        // The adapter is set only after the images are appended, so it is built over the full
        // list.
        activityImageViewerBinding?.vpImagePick?.setAdapter(context.ImagePagerAdapter())
        activityImageViewerBinding?.vpImagePick?.addOnPageChangeListener(ImageViewerPageListener(context))
        // The listener is registered before this jump, so a page change caused by moving to
        // initialIndex goes through ImageViewerPageListener; false turns off the smooth scroll.
        activityImageViewerBinding?.vpImagePick?.setCurrentItem(context.initialIndex, false)
        activityImageViewerBinding?.btnBackPhotoViewer?.setOnClickListener(RemoteClickListener2(context, 0))
        val adapter = activityImageViewerBinding?.vpImagePick?.getAdapter()
        // The !! throws if the binding or the pager is null.
        adapter!!.notifyDataSetChanged()
    }
}
