package app.remote.ui2

import android.os.Bundle
import android.view.View
import com.example.remote9d.databinding.FragmentHaierRemoteBinding
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible

class HaierRemoteFragment :
    NavigationBaseFragment<FragmentHaierRemoteBinding>(FragmentHaierRemoteBinding::inflate) {

    /**
     * Shows only the control panel of the shared remote layout and gives each button its
     * navigation key.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refreshes the view model on every view creation, before any button listener is attached.
        viewModel.refresh()

        // The binding also holds a number pad; hiding it leaves only the control buttons to take
        // input.
        binding.numPadLayout.gone()
        binding.controlLayout.visible()

        // Keys are two-digit zero-padded strings such as "01". A button's id number does not match
        // its key, so this block is the only place that mapping is set.
        binding.remoteButton27.setOnClickListener { navigate("01") }
        binding.remoteButton29.setOnClickListener { navigate("02") }
        binding.remoteButton30.setOnClickListener { navigate("03") }
        binding.remoteButton21.setOnClickListener { navigate("04") }
        binding.remoteButton19.setOnClickListener { navigate("05") }
        binding.remoteButton25.setOnClickListener { navigate("06") }
        binding.remoteButton2.setOnClickListener { navigate("07") }
        binding.remoteButton20.setOnClickListener { navigate("08") }
        binding.remoteButton23.setOnClickListener { navigate("09") }
        binding.remoteButton8.setOnClickListener { navigate("10") }

        binding.remoteButton12.setOnClickListener { navigate("11")}
        binding.remoteButton11.setOnClickListener { navigate("12")}
        binding.remoteButton6.setOnClickListener { navigate("12")}
        binding.remoteButton5.setOnClickListener { navigate("14")}
        binding.remoteButton10.setOnClickListener { navigate("15")}
        // Some buttons repeat a key from above: remoteButton9 and remoteButton30 both send "03".
        binding.remoteButton9.setOnClickListener { navigate("03") }
        binding.remoteButton4.setOnClickListener { navigate("04") }
        binding.remoteButton7.setOnClickListener { navigate("05") }

        binding.remoteButton13.setOnClickListener { navigate("06") }
        binding.remoteButton18.setOnClickListener { navigate("07") }
        binding.remoteButton15.setOnClickListener { navigate("09") }
        binding.remoteButton17.setOnClickListener { navigate("10") }
        binding.remoteButton14.setOnClickListener { navigate("08") }
        // "OK" is the only non-numeric key sent from this screen.
        binding.remoteButton16.setOnClickListener { navigate("OK") }

        binding.remoteButton24.setOnClickListener { navigate("01") }
        binding.remoteButton28.setOnClickListener { navigate("11")}
        binding.remoteButton22.setOnClickListener { navigate("12")}
        binding.remoteButton26.setOnClickListener { navigate("12")}
        binding.remoteButton31.setOnClickListener { navigate("14")}
        binding.remoteButton1.setOnClickListener { navigate("15")}
        binding.remoteButton3.setOnClickListener { navigate("OK") }

    }

}
