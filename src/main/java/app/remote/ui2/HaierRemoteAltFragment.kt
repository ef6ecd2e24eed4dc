/*
 * Sets up a remote-control screen on ChannelBaseFragment. After the base setup runs, it asks the
 * view model to dispatch its fragment command, hides the number pad, shows the control panel and
 * attaches click listeners to 31 buttons of RemoteFragmentBinding. Fifteen listener classes are
 * each used on exactly two buttons. The two uses differ only in the integer 0 or 1 passed after
 * the fragment. ButtonClickListener is used on a single button, with the value 8.
 */
package app.remote.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RemoteFragmentBinding
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import app.remote.ButtonClickListener

/**
 * Uses the same RemoteFragmentBinding layout and button ids as HaierRemoteFragment3, but on
 * ChannelBaseFragment with its own listener classes.
 */
class HaierRemoteAltFragment : ChannelBaseFragment<RemoteFragmentBinding>() {

    /** The binding factory ChannelBaseFragment hands to BaseFragment. */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RemoteFragmentBinding {
        /**
         * Passes all three arguments unchanged to the generated inflate; the Boolean is its
         * attach-to-parent flag, so BaseFragment decides whether the layout joins the parent.
         */
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RemoteFragmentBinding =
            RemoteFragmentBinding.inflate(p1, p2, p3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs right after the base setup and before any listener is attached, so the command has
        // been dispatched before a click on this screen can be handled.
        viewmodel.dispatchFragmentCommand()

        // The screen opens with the control buttons shown and the number pad hidden. Each
        // binding!! throws if the binding is null here.
        // remoteLayout1 is the control panel, remoteLayout2 the number pad.
        binding!!.remoteLayout2.gone()
        binding!!.remoteLayout1.visible()

        // Every listener here is built from this fragment plus an integer. For a class used twice,
        // that integer is the only difference between its two instances: PowerMenuClickListener2
        // gets 0 on remoteButton27 and 1 on remoteButton24.
        binding!!.remoteButton27.setOnClickListener(PowerMenuClickListener2(this, 0))
        binding!!.remoteButton29.setOnClickListener(FragmentEVolDownOrChannelListClickListener(this, 0))
        binding!!.remoteButton30.setOnClickListener(ChannelSevenVolupClickListener(this, 1))
        binding!!.remoteButton21.setOnClickListener(ChannelEightChanelUpClickListener(this, 1))
        binding!!.remoteButton19.setOnClickListener(ChannelNineChanelDownClickListener(this, 1))
        binding!!.remoteButton25.setOnClickListener(FragmentEZeroOrMuteClickListener(this, 1))
        binding!!.remoteButton2.setOnClickListener(FragmentEUpOrAvClickListener(this, 1))
        // Second instance of FragmentEVolDownOrChannelListClickListener, with 1; the one on
        // remoteButton29 got 0.
        binding!!.remoteButton20.setOnClickListener(FragmentEVolDownOrChannelListClickListener(this, 1))
        binding!!.remoteButton23.setOnClickListener(FragmentELeftOrIndexClickListener(this, 1))
        binding!!.remoteButton8.setOnClickListener(FragmentERightOrOneClickListener(this, 1))
        binding!!.remoteButton12.setOnClickListener(TwoRButtonClickListener(this, 0))
        binding!!.remoteButton11.setOnClickListener(ThreeGButtonClickListener(this, 0))
        binding!!.remoteButton6.setOnClickListener(FourNumPadToggleClickListener(this, 0))
        binding!!.remoteButton5.setOnClickListener(FiveYButtonClickListener(this, 0))
        binding!!.remoteButton10.setOnClickListener(ChannelSixBClickListener(this, 0))
        // Same class as on remoteButton30, but with 0 where that one got 1; buttons 4 and 7 repeat
        // this pattern against buttons 21 and 19.
        binding!!.remoteButton9.setOnClickListener(ChannelSevenVolupClickListener(this, 0))
        binding!!.remoteButton4.setOnClickListener(ChannelEightChanelUpClickListener(this, 0))
        binding!!.remoteButton7.setOnClickListener(ChannelNineChanelDownClickListener(this, 0))
        binding!!.remoteButton13.setOnClickListener(FragmentEZeroOrMuteClickListener(this, 0))
        binding!!.remoteButton18.setOnClickListener(FragmentEUpOrAvClickListener(this, 0))
        binding!!.remoteButton15.setOnClickListener(FragmentELeftOrIndexClickListener(this, 0))
        binding!!.remoteButton17.setOnClickListener(FragmentERightOrOneClickListener(this, 0))
        // The only class used once in this method, and the only value outside 0 and 1.
        binding!!.remoteButton14.setOnClickListener(ButtonClickListener(this, 8))
        binding!!.remoteButton16.setOnClickListener(InfoFinishOkListener(this, 1))
        binding!!.remoteButton24.setOnClickListener(PowerMenuClickListener2(this, 1))
        binding!!.remoteButton28.setOnClickListener(TwoRButtonClickListener(this, 1))
        binding!!.remoteButton22.setOnClickListener(ThreeGButtonClickListener(this, 1))
        binding!!.remoteButton26.setOnClickListener(FourNumPadToggleClickListener(this, 1))
        binding!!.remoteButton31.setOnClickListener(FiveYButtonClickListener(this, 1))
        binding!!.remoteButton1.setOnClickListener(ChannelSixBClickListener(this, 1))
        // Ends the pairing for InfoFinishOkListener; its instance with 1 is on remoteButton16,
        // which makes 31 buttons wired in all.
        binding!!.remoteButton3.setOnClickListener(InfoFinishOkListener(this, 0))
    }

    companion object {

        @Suppress("unused")
        const val DEFAULT_MODE = 0

    }

}
