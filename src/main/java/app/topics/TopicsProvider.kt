/*
 * Wraps the suspending TopicsManager.getTopics call behind an abstract provider that returns a
 * ListenableFuture. create asks TopicsManager.obtain for a manager and returns a provider around
 * it, or null when none is obtained.
 */
package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

public abstract class TopicsProvider {

  public abstract fun fetchTopics(
    request: GetTopicsRequest
  ): ListenableFuture<GetTopicsResponse>

  private class PlatformTopicsProvider(
    private val topicsManager: TopicsManager
  ) : TopicsProvider() {

    override fun fetchTopics(
      request: GetTopicsRequest
    ): ListenableFuture<GetTopicsResponse> {
      // Each call starts the request in a new Default-dispatcher scope tied to no lifecycle; the
      // Deferred is adapted so its result or exception completes the returned future.
      val deferredCall =
        CoroutineScope(Dispatchers.Default).async { topicsManager.getTopics(request) }
      return deferredCall.asListenableFuture()
    }
  }

  public companion object {

    @JvmStatic
    public fun create(context: Context): TopicsProvider? {
      val topicsManager = TopicsManager.obtain(context)
      if (topicsManager != null) {
        return PlatformTopicsProvider(topicsManager)
      }
      return null
    }
  }
}
