package W

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import app.ui.screens.emit
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A material3 container by the minified name app/website/WebsiteStepContent.kt calls it with only
 * a content: the content on a Surface (`a` is the object's own instance, read and dropped).
 */
object l_2 {
    val a = this

    @Suppress("UNUSED_PARAMETER")
    fun b(content: ComposableLambda, composer: Composer, changed: Int) = emit(composer) { Surface { content.invoke(androidx.compose.runtime.currentComposer, 0) } }
}
