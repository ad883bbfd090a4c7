package lifecycle.compose

import runtime.CompositionLocal
import runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

/**
 * Defines locals for using in the composition.
 */
internal object LifecycleOwnerLocals {

    /**
     * [LifecycleOwner] local: the one exposed by compose-ui when it is present and not
     * deprecated, otherwise a local created here.
     */
    val DefaultLifecycleOwner: CompositionLocal<LifecycleOwner?> = runCatching {
        // A null class loader throws here. runCatching turns that, or a missing class or method,
        // into the fallback local.
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val method = classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
        // A deprecated accessor is not used, and the local created here is used instead.
        if (method.annotations.any { it is Deprecated }) {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            method.invoke(null) as? CompositionLocal<LifecycleOwner?>
        }
    }.getOrNull() ?: staticCompositionLocalOf { null }
}
