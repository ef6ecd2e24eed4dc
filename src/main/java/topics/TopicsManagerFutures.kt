/*
 * Bridges the suspending TopicsManager.getTopics call to a Guava ListenableFuture for Java
 * callers. The sealed base has a single private subclass that holds the service; getTopicsAsync
 * starts the request and converts the resulting Deferred into the future it returns.
 */
package topics

import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal sealed class TopicsManagerFutures {
    private class Api33Ext4JavaImpl(private val service: TopicsManager) :
        TopicsManagerFutures() {
        /**
         * Callers must hold the ACCESS_ADSERVICES_TOPICS permission before calling this method.
         */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call creates its own Main-dispatcher scope, and nothing else holds or cancels
            // that scope.
            return CoroutineScope(Dispatchers.Main).async {
                service.getTopics(request)
            }.asListenableFuture()
        }
    }
}
