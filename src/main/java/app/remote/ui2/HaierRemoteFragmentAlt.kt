package app.remote.ui2

import android.os.Bundle
import android.view.View
import com.example.remote9d.databinding.FragmentHaierRemoteBinding
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible

/**
 * Uses the same layout and button wiring as HaierRemoteFragment, but sends keys as Int through
 * NavigationBaseFragmentAlt.
 */
class HaierRemoteFragmentAlt :
    NavigationBaseFragmentAlt<FragmentHaierRemoteBinding>(FragmentHaierRemoteBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refreshes the view model on every view creation, before any button listener is attached.
        viewModel.refresh()

        // The number pad in the shared binding stays hidden, so only the control buttons take
        // input.
        binding.numPadLayout.gone()
        binding.controlLayout.visible()

        // Keys are plain Ints from 1 to 15 with no padding, so remoteButton27 sends 1.
        binding.remoteButton27.setOnClickListener { navigate(1) }
        binding.remoteButton29.setOnClickListener { navigate(2) }
        binding.remoteButton30.setOnClickListener { navigate(3) }
        binding.remoteButton21.setOnClickListener { navigate(4) }
        binding.remoteButton19.setOnClickListener { navigate(5) }
        binding.remoteButton25.setOnClickListener { navigate(6) }
        binding.remoteButton2.setOnClickListener { navigate(7) }
        binding.remoteButton20.setOnClickListener { navigate(8) }
        binding.remoteButton23.setOnClickListener { navigate(9) }
        binding.remoteButton8.setOnClickListener { navigate(10) }

        binding.remoteButton12.setOnClickListener { navigate(11)}
        binding.remoteButton11.setOnClickListener { navigate(12)}
        binding.remoteButton6.setOnClickListener { navigate(13)}
        binding.remoteButton5.setOnClickListener { navigate(14)}
        binding.remoteButton10.setOnClickListener { navigate(15)}
        binding.remoteButton9.setOnClickListener { navigate(3) }
        binding.remoteButton4.setOnClickListener { navigate(4) }
        binding.remoteButton7.setOnClickListener { navigate(5) }

        binding.remoteButton13.setOnClickListener { navigate(6) }
        binding.remoteButton18.setOnClickListener { navigate(7) }
        binding.remoteButton15.setOnClickListener { navigate(9) }
        binding.remoteButton17.setOnClickListener { navigate(10) }
        binding.remoteButton14.setOnClickListener { navigate(8) }
        // 0 is sent here and by remoteButton3, the same two buttons that send "OK" in
        // HaierRemoteFragment.
        binding.remoteButton16.setOnClickListener { navigate(0) }

        binding.remoteButton24.setOnClickListener { navigate(1) }
        binding.remoteButton28.setOnClickListener { navigate(11)}
        binding.remoteButton22.setOnClickListener { navigate(12)}
        binding.remoteButton26.setOnClickListener { navigate(13)}
        binding.remoteButton31.setOnClickListener { navigate(14)}
        binding.remoteButton1.setOnClickListener { navigate(15)}
        binding.remoteButton3.setOnClickListener { navigate(0) }

    }

}
