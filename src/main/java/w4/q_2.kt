package w4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/** The screen's snackbar host local by its minified name: a provides the host it is given. */
object q_2 {
    val a: Local = Local(staticCompositionLocalOf { null })

    class Local(val local: ProvidableCompositionLocal<W.a3_2?>) {
        fun a(host: W.a3_2): ProvidedValue<W.a3_2?> = local provides host
    }
}
