@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package a0

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

// Shim: Compose UI's Android locals (AndroidCompositionLocals_androidKt, a file class Kotlin
// can't name) by the minified name app/ui/screens/StepCardContent.kt reads: c, the resources.

enum class AndroidLocal { RESOURCES }

object AndroidLocals {
    val c = AndroidLocal.RESOURCES
}

/** Reads the local: the resources of the composition's context. */
@Suppress("UNUSED_PARAMETER")
fun Composer.j(local: AndroidLocal): Resources = consume(LocalContext).resources
