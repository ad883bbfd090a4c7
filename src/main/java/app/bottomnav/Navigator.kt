@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.bottomnav

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** The web preview's host as app/account/BackPressCoroutine.kt reads it: its WebView (none yet: null) and the scope it launches in. */
class Navigator(var webView: WebView?, val scope: CoroutineScope)

/** Goes back one page in the host's WebView (a compiled suspend lambda, as BackPressCoroutine launches it). */
class GoBackCoroutine(val host: Navigator, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>) = (create(p1, p2) as GoBackCoroutine).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = GoBackCoroutine(host, completion as Continuation<Any?>)

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        `$result`.getOrThrow()
        host.webView?.goBack()
        return Unit
    }
}
