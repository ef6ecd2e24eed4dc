/*
 * Builds the remote-control screen once its view exists. It shows the outer circle and trackpad,
 * fills a shared shortcut list on first use and hands it to a list adapter, then attaches one
 * listener object to each button, built from this fragment and an integer. After the wiring it
 * records a path label through AppUtils and prepares the vibrator on the host activity. Last, it
 * sets the voice button's visibility from the device held by the MediaCastController singleton.
 * The adapter field must be assigned before the list reads it, and the order of steps in
 * onViewCreated ensures this.
 */
package com.example.remote9d.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.o_2
import app.binding.AbstractRemoteBinding
import app.models.AppShortcut
import app.remote.ActionClickListener
import app.remote.AppUtils
import app.remote.MediaCastController
import app.remote.ui.AppLinkHandler
import app.remote.ui.HiltRemoteFragment
import app.remote.ui.KeyClickListener
import app.remote.ui.LeftKeyClickListener
import app.remote.ui.MultiActionClickListener
import app.remote.ui.VolumeDownDpadUpClickListener
import app.remote.ui.VolumeUpDpadDownClickListener
import app.ui.adapters.ConnectionInfo
import app.ui.handlers.PrimaryKeyClickListener
import app.ui.handlers.RemoteClickListener
import app.ui.handlers.RemoteClickListener2
import app.ui.handlers.RemoteControlClickListener
import app.ui.handlers.RemoteKeyClickListener
import app.ui.handlers.SecondaryKeyClickListener
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.applovin.impl.mediation.debugger.ui.testmode.c_2
import com.applovin.impl.mediation.debugger.ui.testmode.d_2
import com.applovin.mediation.nativeAds.a_2
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.initVibrator
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R

/**
 * AbstractRemoteBinding is given to the generic HiltRemoteFragment base, and the binding property
 * used throughout onViewCreated comes from that base.
 */
class RemoteFragment :
    HiltRemoteFragment<AbstractRemoteBinding>() {

    companion object {
        const val DEFAULT_STATE = 0

    }

    lateinit var viewModel: ControlViewModel


    @JvmField
    var enabled = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.outerCircle.visible()
        binding.btnTrackPad.visible()

        // requireContext throws IllegalStateException if the fragment is not attached; the same
        // context serves the string lookups and the adapter.
        val ctx = requireContext()

         // run makes ctx the receiver, so the bare getString calls below resolve against the
         // context, and the block's last expression becomes appList.
         val appList = ctx.run {
            // Whatever AppUtils.requests returns is checked, filled and returned as appList; if it
            // already holds any entry, nothing is added, whatever that entry is.
            val packageList = AppUtils.requests
             // The shared shortcut list is filled only once
             if (packageList.isEmpty()) {
                 // Eleven shortcuts are appended in this order, each made of a string-resource
                 // label, a link or pattern string and a selector drawable; the adapter receives
                 // the list in this order.
                 packageList.add(
                     AppShortcut(
                         getString(R.string.netflix),
                         "https://www.netflix.com/title.*",
                         R.drawable.netflix_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.youtube),
                         "https://www.youtube.com/title.*",
                         R.drawable.youtube_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.prime_video),
                         "https://app.primevideo.com",
                         R.drawable.prime_video_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.spotify),
                         "https://open.spotify.com/category",
                         R.drawable.spotify_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.youtube_music),
                         "https://music.youtube.com/title.*",
                         R.drawable.youtube_music_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.disney_plus),
                         "https://www.disneyplus.com",
                         R.drawable.disney_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.play_store),
                         "http://play.google.com/store/apps/",
                         R.drawable.playstore_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.plex_tv),
                         "http://watch.plex.tv/movies-and-shows/list/",
                         R.drawable.plextv_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.tunin_radio),
                         "https://tunein.com/",
                         R.drawable.tunin_radio_selector
                     )
                 )
                 packageList.add(
                     AppShortcut(
                         getString(R.string.youtube_kids),
                         "https://www.kids.youtube.com",
                         R.drawable.youtube_kids_selector
                     )
                 )
                 // Unlike the other entries, this one's link uses a custom scheme rather than http
                 // or https.
                 packageList.add(
                     AppShortcut(
                         getString(R.string.ted),
                         "ted://featured",
                         R.drawable.ted_selector
                     )
                 )
             }
            packageList
        }

        // Assigns the lateinit field declared at the bottom of the class; the list setup just
        // below reads it, so this line must come first.
        adapter = ConnectionInfo(ctx, appList, AppLinkHandler(this))

        binding.appsList.apply {
            // Tells the RecyclerView that its own size does not depend on the adapter's content,
            // so it can skip re-measuring itself when items change.
            setHasFixedSize(true)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is reached through the qualified this.
            adapter = this@RemoteFragment.adapter
        }
        // The back, mute and keypad buttons take the listener whose body matches them (back
        // sends KEY_RETURN/back, RemoteKeyClickListener 6 sends mute, a_2 9 opens the keyboard).
        // Listener classes are reused across buttons with different integers, e.g.
        // LeftKeyClickListener with 0 and 1. Keep each class and number together when moving a
        // binding.
        binding.btnBackRemote.setOnClickListener(LeftKeyClickListener(this@RemoteFragment, 0))
        binding.btnPower.setOnClickListener(PrimaryKeyClickListener(this@RemoteFragment, 4))
        binding.btnTools.setOnClickListener(SecondaryKeyClickListener(this@RemoteFragment, 7))
        binding.btnHome.setOnClickListener(b_2(this@RemoteFragment, 8))
        binding.btnInfo.setOnClickListener(c_2(this@RemoteFragment, 8))
        binding.btnNavRight.setOnClickListener(d_2(this@RemoteFragment, 7))
        binding.btnNavLeft.setOnClickListener(LeftKeyClickListener(this@RemoteFragment, 1))
        // The D-pad and volume keys share classes: D-pad down uses VolumeUpDpadDownClickListener
        // with 1 and volume up uses it with 0; D-pad up and volume down do the same with
        // VolumeDownDpadUpClickListener.
        binding.btnNavDown.setOnClickListener(VolumeUpDpadDownClickListener(this@RemoteFragment, 1))
        binding.btnNavUp.setOnClickListener(VolumeDownDpadUpClickListener(this@RemoteFragment, 1))
        binding.btnOk.setOnClickListener(KeyClickListener(this@RemoteFragment, 1))
        binding.btnVolumeUp.setOnClickListener(VolumeUpDpadDownClickListener(this@RemoteFragment, 0))
        binding.btnVolumeDown.setOnClickListener(VolumeDownDpadUpClickListener(this@RemoteFragment, 0))
        binding.btnMute.setOnClickListener(RemoteKeyClickListener(this@RemoteFragment, 6))
        binding.btnExit.setOnClickListener(RemoteControlClickListener(this@RemoteFragment, 6))
        binding.btnKeypad.setOnClickListener(a_2(this@RemoteFragment, 9))
        // MultiActionClickListener is the only listener here that takes the integer first and the
        // fragment second.
        binding.btnEnter.setOnClickListener(MultiActionClickListener(5, this@RemoteFragment))
        binding.btnMenu.setOnClickListener(RemoteClickListener2(this@RemoteFragment, 4))
        binding.btnVoice.setOnClickListener(ActionClickListener(this@RemoteFragment, 5))
        binding.btnBack.setOnClickListener(KeyClickListener(this@RemoteFragment, 0))
        binding.btnTrackPad.setOnClickListener(RemoteClickListener(this@RemoteFragment, 7))

        // Appends this fixed label to the path kept by AppUtils each time the view is created.
        AppUtils.appendPath("Wifi Remote Fragment")
        // requireActivity throws if the fragment is detached; the vibrator setup is an extension
        // on the activity and runs on every view creation.
        requireActivity().initVibrator()

        // Voice search is hidden on device types that do not support it
        if (!o_2.isFireTv(MediaCastController.getInstance().device) &&
            !o_2.isAndroidTv(MediaCastController.getInstance().device) &&
            !o_2.isVizio(MediaCastController.getInstance().device)
        ) {
            // Hidden only when the device matches none of isFireTv, isAndroidTv and isVizio. A device matching isFireTv or isVizio but
            // not isAndroidTv keeps the visibility set in the layout.
            binding.btnVoice.gone()
        } else if (o_2.isAndroidTv(MediaCastController.getInstance().device)) {
            if (o_2.isAndroidTv(MediaCastController.getInstance().device)) {
                binding.btnVoice.visible()
            } else {
                binding.btnVoice.gone()
            }
        }
    }

    /**
     * Set only in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException; placing it after the method does not change when it is
     * initialized.
     */
    lateinit var adapter: ConnectionInfo

}
