/*
 * Wraps a platform TopicsManager so that topics can be fetched from Java as a ListenableFuture.
 * The factory returns null unless the device runs Android R or later and ad services version 4 or
 * higher is present, so callers must handle a missing repository.
 */
package topics

import adservices.AdServicesVersion
import adtopics.TopicsManagerSource
import adtopics.TopicsRequest
import adtopics.TopicsSource
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import futures.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsRepository(val source: TopicsSource) {
    companion object {
        @JvmStatic
        fun create(context: Context): TopicsRepository? {
            // The second argument picks the variant for ad services version 5+ (1) or version 4 (0)
            val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AdServicesVersion.current() >= 5) {
                TopicsManagerSource(context.getSystemService(TopicsManager::class.java), 1)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AdServicesVersion.current() == 4) {
                TopicsManagerSource(context.getSystemService(TopicsManager::class.java), 0)
            } else {
                null
            }
            // A null source, from an older SDK or an ad services version below 4, yields a null
            // repository.
            return source?.let { TopicsRepository(it) }
        }
    }
    /**
     * Each call creates a new scope on the main dispatcher that is not tied to any lifecycle. The
     * deferred result is then exposed as a ListenableFuture.
     */
    fun fetchTopics(request: TopicsRequest) = CoroutineScope(Dispatchers.Main).async { source.fetchTopics(request) }.asListenableFuture()
}
