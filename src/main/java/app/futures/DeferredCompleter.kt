/*
 * Serves as a completion callback that forwards an outcome to a CallbackToFutureAdapter completer.
 * A null cause sets the completer with whatever deferred.b() returns. A CancellationException
 * cancels the backing future with interruption allowed. Any other throwable fails that future with
 * the throwable. In both failure paths d is marked first, and a, b and c are cleared only when the
 * future accepts the cancellation or exception.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import qd.e0_2
import java.util.concurrent.CancellationException

class DeferredCompleter(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val deferred: e0_2<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            null -> {
                val result = deferred.b()
                completer.set(result)
            }
            is CancellationException -> {
                completer.d = true
                completer.b?.let {
                    if (it.b.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            }
            else -> {
                completer.d = true
                completer.b?.let {
                    if (it.b.setException(e)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            }
        }
    }
}
