// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), a remote service
// that is not rebuilt here. Fetching completes at once and successfully, and every key reads as its default: the
// empty string. Only the members the program's code calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun getString(@Suppress("UNUSED_PARAMETER") key: String): String = ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
