/*
 * Runs one of two deferred actions, chosen by opcode, and casts the six untyped arguments to
 * whatever that branch needs. Opcode 0 builds an ActionRunnable for an App and either runs it at
 * once or hands it to the interstitial ad handler. Any other opcode copies new values into a
 * RequestState and cancels its pending TransportRequest when the target or label has changed.
 */
package app.ui.screens

import android.content.Context

import app.admob.ads.AdmobInterstitialAdHandler
import app.briralix.ActionRunnable
import runtime.AnimatedFloatState
import runtime.MutableState
import app.maker.state.BriraLixState
import util.ContextUtils
import app.cache.viewmodel.BriraLixViewModel

import com.obvabex.briralix.feature_app_maker.core.domain.models.App

import request.RequestKind
import request.RequestState
import request.RequestTarget

import transport.TransportRequest

class DeferredTask(
    val target: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val opcode: Int
) : () -> Any {

    override fun invoke(): Any {
        when (opcode) {
            0 -> {
                val app = target as App
                val handler = secondArg as AdmobInterstitialAdHandler
                val acts = thirdArg as Context
                val vm = fourthArg as BriraLixViewModel
                val progress = sixthArg as MutableState<*>

                val action = ActionRunnable(app, vm, fifthArg as AnimatedFloatState)

                // A missing briraLixVersion counts as 36.
                val minVer = app.briraLixVersion ?: 36
                // Premium apps run the action directly unless an ad has to be shown first
                if ((minVer > 36 || !app.premium) &&
                    ((progress.value as BriraLixState).currentApp.premiumViaAdmob || !app.premium)
                ) {
                    // This branch is taken for a non-premium app, or for a premium app above
                    // version 36 whose current app is marked premiumViaAdmob. A premium app at
                    // version 36, or with no version, goes to the direct call instead.
                    handler.showAd(
                        ContextUtils.findActivity(acts),
                        action,
                        action
                    )
                } else {
                    action.invoke()
                }
                return Unit
            }
            else -> {
                val request = target as RequestState
                val kind = secondArg as RequestKind
                val route = thirdArg as RequestTarget?
                val tag = fourthArg as String
                val meta = sixthArg as Array<Any?>
                var dirty = false
                // Target is compared by identity and label by equality; only a change in one of
                // these two marks the request dirty.
                if (request.target !== route) {
                    request.target = route
                    dirty = true
                }
                if (request.label != tag) {
                    request.label = tag
                    dirty = true
                }
                request.kind = kind
                request.payload = fifthArg
                request.extras = meta
                val pending = request.pending
                // Kind, payload and extras are replaced above without affecting this check.
                if (pending != null && dirty) {
                    (pending as TransportRequest).cancel()
                    request.pending = null
                    request.release()
                }
                return Unit
            }
        }
    }
}
