package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity a composable's context stands for (app/account/OnboardingCallbacks.kt's `context.activity`). */
val Context.activity: Activity
    get() = this as? Activity ?: (this as ContextWrapper).baseContext.activity
