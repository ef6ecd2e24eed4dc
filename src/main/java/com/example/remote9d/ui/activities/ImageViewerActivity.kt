/*
 * Shows a list of image files in a swipeable pager and can announce one of them to other
 * components by broadcast. onCreate colours the system bars, binds the layout and takes the
 * starting page from the launching intent. It then observes the device list through a
 * function-backed observer before starting the loader. The inner adapter takes its page count from
 * images and builds one zoomable view per page, loading the file path with Glide.
 */
package com.example.remote9d.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.remote9d.data.models.ImageFile
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.binding.PhotoViewerBaseBinding
import app.ui.handlers.ImageViewerActivityBase
import app.ui.handlers.ImageViewerLoadAction
import androidx.core.content.ContextCompat
import app.viewmodel.DeviceListViewModel
import views.ScalableImageView

class ImageViewerActivity : ImageViewerActivityBase() {
    var pageIndex = 0
    val images = ArrayList<ImageFile>()
    var initialIndex = DEFAULT_INDEX
    lateinit var binding: PhotoViewerBaseBinding
    var currentPosition = -1
    val initIndexExtraKey = "ImageBrowserInitIndex"
    lateinit var deviceListViewModel: DeviceListViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun broadcastNewContent(item: ImageFile) {
        // Receivers registered for this action get the image's name and path as extras, and the
        // type extra is always "image".
        val intent = Intent( "STREAM_NEW_CONTENT")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("fileType", "image")
        intent.putExtra("fileName", item.name)
        intent.putExtra("fileURL", item.path)
        sendBroadcast(intent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.mainBg))
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.bottom_nav_bg))
        this.binding = DataBindingUtil.setContentView<PhotoViewerBaseBinding>(this, R.layout.activity_image_browser)
        // A missing extra gives 0, so the pager starts on the first page unless the caller passes
        // an index.
        this.initialIndex = getIntent().getIntExtra(this.initIndexExtraKey, 0)
        this.pageIndex = this.initialIndex
        // The observer is bound to this activity's lifecycle, so device updates arrive only while
        // it is started and the observer is dropped on destroy.
        deviceListViewModel.devices.observe(this, FunctionObserver(ImageViewerLoadAction(this)))
        deviceListViewModel.startLoader()
    }

    inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return this@ImageViewerActivity.images.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so identity is the right
            // test, and destroyItem can cast the key back to a View.
            return view === obj
        }

        override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
            viewGroup.removeView(obj as View)
        }

        override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
            val imageView = ScalableImageView(this@ImageViewerActivity)
            imageView.fitToBounds = true
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            // position indexes images directly, so it must stay below getCount. Glide ties the
            // request to this activity and cross-fades over 300 ms.
            Glide.with(this@ImageViewerActivity).load(this@ImageViewerActivity.images[position].path).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView)
            viewGroup.addView(imageView)
            return imageView
        }
    }
}
