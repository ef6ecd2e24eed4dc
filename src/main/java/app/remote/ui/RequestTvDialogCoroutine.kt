package app.remote.ui

import com.example.remote9d.random.RemoteDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RequestTvDialogCoroutine(val dialog: RequestTvDialog) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val delayMillis = 1000L
        // The requested name goes to the database before the waits.
        dialog.uploadTvName()
        // Both waits are one second, so the feedback dialog appears one second after start.
        delay(delayMillis)
        // Close the shared dialog first if it is still on screen.
        val dialog2 = RemoteDialogs.ratingDialog
        if (dialog2 != null && dialog2.isShowing()) {
            val dialog3 = RemoteDialogs.ratingDialog
            if (dialog3 != null) {
                dialog3.dismiss()
            }
        }
        // requireActivity throws if the dialog has been detached during the first wait.
        FeedbackDialog().show(dialog.requireActivity().getSupportFragmentManager(), "")
        delay(delayMillis)
        // Throws if the binding was cleared during the second wait.
        val binding = dialog.binding!!
        binding.brandNameInput.setText("")
        dialog.dismiss()
    }
}
