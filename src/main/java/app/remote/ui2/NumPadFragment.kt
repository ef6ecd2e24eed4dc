package app.remote.ui2

import android.os.Bundle
import android.view.View
import app.remote.AppUtils
import com.example.remote9d.databinding.FragmentHaierRemoteBinding
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible

/**
 * Opens on the control layout and switches to the number pad from remoteButton6. Most buttons only
 * record a path entry.
 */
class NumPadFragment: RemoteBaseFragment<FragmentHaierRemoteBinding>({inflater, container, attach ->
    FragmentHaierRemoteBinding.inflate(inflater, container, attach)
}) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the pager recreates this page's view.
        viewModel.refresh()

        // The visibility is reset on each view creation, so a recreated view always starts on the
        // control layout.
        binding!!.numPadLayout.gone()
        binding!!.controlLayout.visible()

        // Path labels are not unique per button. For example, remoteButton2 and remoteButton8 both
        // log "Nine", so a logged label can come from more than one button.
        binding!!.remoteButton27.setOnClickListener {
            AppUtils.appendPath("Haier 3 Signal Btn Clicked")
            viewModel.refresh()
        }
        binding!!.remoteButton29.setOnClickListener {
            AppUtils.appendPath("Haier 0 Index Btn Clicked")

        }

        binding!!.remoteButton30.setOnClickListener {

        }

        binding!!.remoteButton21.setOnClickListener {

        }

        binding!!.remoteButton19.setOnClickListener {

        }

        // Only the "3 Signal" and "close" buttons also refresh the view model.
        binding!!.remoteButton25.setOnClickListener {
            AppUtils.appendPath("Haier close Btn Clicked")
            viewModel.refresh()
        }
        binding!!.remoteButton2.setOnClickListener {
            AppUtils.appendPath("Haier Nine Btn Clicked")
        }

        binding!!.remoteButton20.setOnClickListener {
            AppUtils.appendPath("Haier Eight Btn Clicked")
        }

        binding!!.remoteButton23.setOnClickListener {
            AppUtils.appendPath("Haier 6 Btn Clicked")
        }

        binding!!.remoteButton8.setOnClickListener {
            AppUtils.appendPath("Haier Nine Btn Clicked")
        }

        binding!!.remoteButton12.setOnClickListener {
            AppUtils.appendPath("Haier 20 Rev Btn Clicked")

        }

        binding!!.remoteButton11.setOnClickListener {
            AppUtils.appendPath("Haier 4 Btn Clicked")
        }

        // No listener in this method hides numPadLayout again, so the pad stays shown until the
        // view is recreated.
        binding!!.remoteButton6.setOnClickListener {
            AppUtils.appendPath("Haier num pad Btn Clicked")
            binding!!.controlLayout.gone()
            binding!!.numPadLayout.visible()
        }

        binding!!.remoteButton5.setOnClickListener {
            AppUtils.appendPath("Haier 3 Btn Clicked")
        }

        binding!!.remoteButton10.setOnClickListener {
            AppUtils.appendPath("Haier 1 Btn Clicked")
        }

        binding!!.remoteButton9.setOnClickListener {
            AppUtils.appendPath("Haier 6 Btn Clicked")
        }

        binding!!.remoteButton4.setOnClickListener {
            AppUtils.appendPath("Haier 5  Btn Clicked")
        }

        binding!!.remoteButton7.setOnClickListener {
            AppUtils.appendPath("Haier 4 Btn Clicked")
        }

        binding!!.remoteButton13.setOnClickListener {
            AppUtils.appendPath("Haier 7 Btn Clicked")
        }

        binding!!.remoteButton18.setOnClickListener {
            AppUtils.appendPath("Haier OK Btn Clicked")
        }

        binding!!.remoteButton15.setOnClickListener {
            AppUtils.appendPath("Haier 2 Btn Clicked")
        }

        binding!!.remoteButton17.setOnClickListener {
            AppUtils.appendPath("Haier 1 Btn Clicked")
        }
        binding!!.remoteButton14.setOnClickListener {
            AppUtils.appendPath("Haier OK Btn Clicked")
        }
        binding!!.remoteButton16.setOnClickListener {
            AppUtils.appendPath("Haier Frg Btn Clicked")

        }

            // These repeat the labels and refresh calls of remoteButton27, 29, 25, 2 and 20
            // respectively.
            binding!!.remoteButton24.setOnClickListener {
                AppUtils.appendPath("Haier 3 Signal Btn Clicked")
                viewModel.refresh()
            }
            binding!!.remoteButton28.setOnClickListener {
                AppUtils.appendPath("Haier 0 Index Btn Clicked")

            }

            binding!!.remoteButton22.setOnClickListener {

            }

            binding!!.remoteButton26.setOnClickListener {

            }

            binding!!.remoteButton31.setOnClickListener {
                AppUtils.appendPath("Haier close Btn Clicked")
                viewModel.refresh()
            }
            binding!!.remoteButton1.setOnClickListener {
                AppUtils.appendPath("Haier Nine Btn Clicked")
            }

            binding!!.remoteButton3.setOnClickListener {
                AppUtils.appendPath("Haier Eight Btn Clicked")
            }
    }
}
