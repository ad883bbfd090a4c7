package com.obvabex.briralix

import android.app.Application
import app.di.startModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import prefs.SharedPreferencesHelper

/**
 * The application: starts Koin with the application as its Android context (what
 * app/di/AppModuleDefinitions.kt variant 0 registers) and the program's definitions.
 */
class BriraLixApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        SharedPreferencesHelper.preferences = getSharedPreferences("briralix", MODE_PRIVATE)
        startKoin {
            androidContext(this@BriraLixApplication)
            modules(startModules)
        }
    }

    /** Never called on a device; on the host (Robolectric) it ends Koin before the next start. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
