/*
 * Builds an image loader that turns an ImageRequest into an ImageResult by passing it through a
 * chain of interceptors that ends in an EngineInterceptor. The constructor assembles a component
 * registry of mappers, keyers, fetcher factories and a decoder factory on top of the one it is
 * given. executeRequest merges the loader defaults into the request, ties the call to the request
 * lifecycle, runs the chain on the request's interceptor dispatcher, and plays a transition on the
 * target for both success and error results. Any failure other than cancellation comes back as an
 * error result from RequestService instead of being thrown.
 */
package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import decode.BitmapDecoderFactory
import display.TransitionTarget
import extensions.awaitStarted
import fetch.NetworkFetcherFactory
import fetch.SourceFetcherFactory
import intercept.EngineInterceptor
import intercept.InterceptorChain
import key.FileKeyer
import key.UriKeyer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import map.DataMapper
import memory.MemoryCache
import nc.p_2
import registry.ComponentRegistryBuilder
import request.ErrorResult
import request.ImageRequest
import request.ImageRequestDefaults
import request.ImageResult
import request.NullRequestData
import request.NullRequestDataException
import request.RequestDelegate
import request.SuccessResult
import service.RequestService
import target.ImageTarget
import transition.NoneTransition
import util.ImageLoaderOptions
import util.SystemCallbacks
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

internal class RealImageLoader(
    val context: Context,
    val defaults: ImageRequestDefaults,
    memoryCacheLazy: Lazy<MemoryCache?>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    componentRegistry: ComponentRegistry,
    val options: ImageLoaderOptions
) : ImageLoader {

    private val memoryCache by memoryCacheLazy
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and the empty handler
     * discards uncaught exceptions from coroutines launched here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> })
    private val systemCallbacks = SystemCallbacks(this)
    /**
     * Properties initialize in declaration order, so systemCallbacks must stay above this line and
     * above the interceptors list, which both use it.
     */
    val requestService = RequestService(this, systemCallbacks)

    /**
     * The value of the run block's last expression, the new ComponentRegistry, becomes components.
     */
    val components = ComponentRegistryBuilder(componentRegistry).run {

        // Uri is registered with two mappers here and with four fetcher factories below.
        addMapper(DataMapper(2), kd.p_2::class.java)
        addMapper(DataMapper(5), String::class.java)
        addMapper(DataMapper(1), Uri::class.java)
        addMapper(DataMapper(4), Uri::class.java)
        addMapper(DataMapper(3), Int::class.javaObjectType)
        addMapper(DataMapper(0), ByteArray::class.java)


        keyers.add(Pair(UriKeyer(), Uri::class.java))
        keyers.add(Pair(FileKeyer(options.fileKeyOption), File::class.java))


        // The network fetcher receives the Lazy holders themselves, so building the registry does
        // not force the call factory or the disk cache.
        addFetcherFactory(NetworkFetcherFactory(callFactoryLazy, diskCacheLazy, options.networkCacheOption), Uri::class.java)
        addFetcherFactory(SourceFetcherFactory(5), File::class.java)
        addFetcherFactory(SourceFetcherFactory(0), Uri::class.java)
        addFetcherFactory(SourceFetcherFactory(3), Uri::class.java)
        addFetcherFactory(SourceFetcherFactory(6), Uri::class.java)
        addFetcherFactory(SourceFetcherFactory(4), Drawable::class.java)
        addFetcherFactory(SourceFetcherFactory(1), Bitmap::class.java)
        addFetcherFactory(SourceFetcherFactory(2), ByteBuffer::class.java)


        decoderFactories.add(BitmapDecoderFactory(options.decoderParallelism, options.decoderOrientationPolicy))

        ComponentRegistry(
            p_2.j(interceptors),
            p_2.j(mappers),
            p_2.j(keyers),
            p_2.j(fetcherFactories),
            p_2.j(decoderFactories)
        )
    }

    /**
     * EngineInterceptor is appended after every registered interceptor, so it is the last element
     * of the list that InterceptorChain starts reading at index 0.
     */
    val interceptors = components.interceptors + EngineInterceptor(this, systemCallbacks, requestService)
    private val shutdown = AtomicBoolean(false)

    /**
     * Suspends the calling coroutine until the request finishes, returning the result, or
     * rethrowing a CancellationException.
     */
    suspend fun executeRequest(
        initialRequest: ImageRequest,
        type: Int
    ): ImageResult {
        val job = coroutineContext.job
        val lifecycle = initialRequest.lifecycle
        // The delegate pairs the request lifecycle with the calling job and is removed from the
        // lifecycle in the finally block on every exit path.
        val requestDelegate = RequestDelegate(lifecycle, job)

        // The rebuilt request carries the loader defaults and a cleared resolvedValue, and every
        // later step reads this copy rather than initialRequest.
        val request = initialRequest.newBuilder().apply {
            defaults = this@RealImageLoader.defaults
            resolvedValue = null
        }.build()
        val eventListener = EventListener.NONE

        try {
            // This throw is caught below and becomes an ErrorResult, so null data is reported as a
            // result, not as an exception.
            if (request.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            lifecycle.addObserver(requestDelegate)
            // Only type 0 waits on awaitStarted before loading; any other type goes straight on.
            if (type == 0) {
                request.lifecycle.awaitStarted()
            }

            // The memory cache is resolved, but no placeholder bitmap is read from it.
            val placeholderBitmap: Bitmap? = memoryCache?.let { null }
            request.target?.onStart(null)
            val size = request.sizeResolver.size()

            // The chain runs on the request's interceptor dispatcher; transitions and error
            // handling then run back on the caller's context.
            val result = withContext(request.interceptorDispatcher) {
                InterceptorChain(request, interceptors, 0, request, size, eventListener, placeholderBitmap != null)
                    .proceed(request)
            }

            when (result) {
                is SuccessResult -> {
                    val target = request.target
                    // Success transitions take the factory from result.request but the target from
                    // the built request, and a NoneTransition is skipped.
                    if (target is TransitionTarget) {
                        val transition = result.request.transitionFactory.create(target, result)
                        if (transition !is NoneTransition) {
                            transition.transition()
                        }
                    }
                }
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the job stops; everything else is converted by
            // requestService.errorResult and sent through onError.
            if (throwable is CancellationException) {
                throw throwable
            } else {
                val result = requestService.errorResult(request, throwable)
                onError(result, request.target, eventListener)
                return result
            }
        } finally {
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    /**
     * Plays the error transition only for a TransitionTarget whose factory gives something other
     * than NoneTransition; the event listener is not read here.
     */
    fun onError(result: ErrorResult, target: ImageTarget?, eventListener: EventListener) {
        val request = result.request

        if (target is TransitionTarget) {
            val transition = request.transitionFactory.create(target, result)
            if (transition !is NoneTransition) {
                transition.transition()
            }
        }
    }
}
