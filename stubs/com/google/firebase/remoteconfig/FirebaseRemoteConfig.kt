// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here. Fetching completes at once and successfully, and every key reads as its default: the
// empty string. Only the members the program's code calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig private constructor() {

    fun fetchAndActivate(): Task<Boolean> = Task.completed(true)

    fun getString(@Suppress("UNUSED_PARAMETER") key: String): String = ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
