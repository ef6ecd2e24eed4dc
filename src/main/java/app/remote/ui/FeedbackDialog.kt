/*
 * Bottom sheet with only a header; tapping the back button or the title text closes it, and
 * nothing is read or stored.
 */
package app.remote.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.HeaderBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.universal.tv.remote.control.alltv.smart.remote.R

class FeedbackDialog : BottomSheetDialogFragment() {

    /**
     * Set from onCreateView to onDestroyView; the click listeners use binding!! and so depend on
     * running while the view exists.
     */
    private var binding: HeaderBaseBinding? = null
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.DialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = HeaderBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.backButton.setOnClickListener {
            dismiss()
        }
        // The title is a second close target, so a tap on the header text dismisses the sheet just
        // as back does.
        binding!!.titleText.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_STYLE = BottomSheetDialogFragment.STYLE_NORMAL
    }

}
