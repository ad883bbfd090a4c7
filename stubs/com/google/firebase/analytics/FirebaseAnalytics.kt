// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), an analytics service
// that is not rebuilt here. Events logged are kept in memory for the process and sent nowhere;
// only the members the program's code calls.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics private constructor() {

    /** The names of the events logged, in order. */
    val loggedEvents: MutableList<String> = CopyOnWriteArrayList()

    fun logEvent(name: String, @Suppress("UNUSED_PARAMETER") params: Bundle?) {
        loggedEvents += name
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): FirebaseAnalytics = instance
    }
}
