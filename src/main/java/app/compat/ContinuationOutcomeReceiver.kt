/*
 * Bridges the API 31 OutcomeReceiver callback to a coroutine Continuation. The object is itself an
 * AtomicBoolean, false until an outcome arrives; compareAndSet lets only the first onResult or
 * onError resume the continuation, and later outcomes are dropped.
 */
package app.compat

import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@RequiresApi(Build.VERSION_CODES.S)
class ContinuationOutcomeReceiver<R : Any?, E : Throwable> (val continuation: Continuation<R>) : OutcomeReceiver<R, E>, AtomicBoolean(
    false
) {
    override fun onResult(result: R & Any) {
        if (compareAndSet(false, true)) continuation.resume(result)
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) continuation.resumeWithException(error)
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
