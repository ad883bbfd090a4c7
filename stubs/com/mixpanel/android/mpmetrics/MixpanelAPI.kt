// Stand-in for Mixpanel (com.mixpanel.android:mixpanel-android), an analytics service whose
// events would leave the app. Events are kept in memory and sent nowhere; the opt-out flag is kept
// in preferences under "opt_out_<token>" as the code writes it. Only the members the code calls.
package com.mixpanel.android.mpmetrics

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import org.json.JSONObject

class MixpanelAPI private constructor(context: Context, private val token: String) {

    /** The stored identity's opt-out flag and its preferences, which the code writes directly. */
    class PersistentIdentity(val preferences: Future<SharedPreferences>, var optOut: Boolean)

    val persistentIdentity: PersistentIdentity

    /** Events tracked and not yet flushed, and those flushed (kept, not sent). */
    private val pending = mutableListOf<Pair<String, JSONObject?>>()
    private val flushed = mutableListOf<Pair<String, JSONObject?>>()

    init {
        val prefs = context.getSharedPreferences("com.mixpanel.android.mpmetrics.MixpanelAPI_$token", Context.MODE_PRIVATE)
        persistentIdentity = PersistentIdentity(CompletableFuture.completedFuture(prefs), prefs.getBoolean("opt_out_$token", false))
    }

    fun hasOptedOutTracking(): Boolean = persistentIdentity.optOut

    fun track(eventName: String, properties: JSONObject?) {
        if (!hasOptedOutTracking()) pending.add(eventName to properties)
    }

    fun flush() {
        flushed.addAll(pending)
        pending.clear()
    }

    /** The user events are tracked for, once identified. */
    var distinctId: String? = null
        private set

    fun identify(distinctId: String, @Suppress("UNUSED_PARAMETER") usePeople: Boolean) {
        this.distinctId = distinctId
    }

    fun optOutTracking() {
        pending.clear()
        synchronized(persistentIdentity) {
            persistentIdentity.optOut = true
            persistentIdentity.preferences.get().edit().putBoolean("opt_out_$token", true).apply()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, token: String, @Suppress("UNUSED_PARAMETER") trackAutomaticEvents: Boolean): MixpanelAPI =
            MixpanelAPI(context.applicationContext, token)
    }
}
