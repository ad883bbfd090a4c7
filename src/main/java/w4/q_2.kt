package w4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.material3.SnackbarHostState

/** The screen's snackbar host local by its minified name: a provides the host it is given. */
object q_2 {
    val a: Local = Local(staticCompositionLocalOf { null })

    class Local(val local: ProvidableCompositionLocal<SnackbarHostState?>) {
        fun a(host: SnackbarHostState): ProvidedValue<SnackbarHostState?> = local provides host
    }
}
