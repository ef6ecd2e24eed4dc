/*
 * Turns the callback-based MeasurementManager calls into suspend functions. The abstract class
 * declares a status query and source and trigger registration. MeasurementServiceImpl looks up the
 * system service once and bridges each call through suspendCancellableCoroutine, passing a
 * DirectExecutor and the continuation converted into an OutcomeReceiver. Each caller stays
 * suspended until the manager reports back, and cancelling the caller cancels the wait. All the
 * declared calls need the ACCESS_ADSERVICES_ATTRIBUTION permission.
 */
package attribution

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.RequiresPermission
import app.compat.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementService {
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun getMeasurementApiStatus(): Int

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    )

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerTrigger(trigger: Uri)


    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementServiceImpl(context: Context) : MeasurementService() {
        // The !! makes construction throw NullPointerException if the device has no
        // MeasurementManager service.
        val manager =
            context.getSystemService(MeasurementManager::class.java)!!

        // The Int the manager sends to the receiver becomes the return value of the suspended
        // call.
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun getMeasurementApiStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    DirectExecutor(),
                    continuation.asOutcomeReceiver()
                )
            }


        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerSource(
            attributionSource: Uri,
            inputEvent: InputEvent?
        ) {
            // The result value is discarded; the function just returns once the registration
            // callback resumes the continuation.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(attributionSource, inputEvent, DirectExecutor(), continuation.asOutcomeReceiver())
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerTrigger(trigger: Uri) {
            // The registration works the same way as registerSource, and its result is also
            // discarded.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(trigger, DirectExecutor(), continuation.asOutcomeReceiver())
            }
        }

        suspend fun deleteRegistrations(request: RegistrationDeletionRequest) {
            suspendCancellableCoroutine<Unit> {
                DeletionRequest.Builder()
                // Always fails with a NullPointerException.
                throw NullPointerException()
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Unit> {
                // Always fails with a NullPointerException.
                throw NullPointerException()
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        suspend fun registerWebTrigger(request: Api33Marker) {
            suspendCancellableCoroutine<Unit> {
                // Always fails with a NullPointerException.
                throw NullPointerException()
            }
        }

    }
}
