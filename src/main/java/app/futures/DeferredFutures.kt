/*
 * Adapts an f0_2 into a Guava ListenableFuture through CallbackToFutureAdapter, building the
 * resolver with i_2 from the receiver and a label string.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.i_2
import com.google.common.util.concurrent.ListenableFuture
import qd.f0_2

fun<T> f0_2<T>.asListenableFuture(): ListenableFuture<T> = CallbackToFutureAdapter.getFuture(i_2(this, "Deferred.asListenableFuture"))
