// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), an analytics service
// that is not rebuilt here. It records nothing and sends nothing; only the members the program's code calls.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): FirebaseAnalytics = instance
    }
}
