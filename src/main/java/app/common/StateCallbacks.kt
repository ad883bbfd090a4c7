package app.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.ui.screens.emit

// The website step's state callbacks and its reveal content, written from their calls in
// app/website (AnimatedWebsiteContent, WebsiteScreenContent).

/** Sets the state to the value it is handed: the first commit's app.startup.StateSetter of that kind (4 and 5: the animating and visible flags). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun MutableStateSetter(state: MutableState<*>, kind: Int) = app.startup.StateSetter(state as MutableState<Any?>, kind)

/** The URL field's change (kind 15): hands the new text and the field's state to the step's onChange. */
class TextChangeHandler(val kind: Int, val onChange: (Any?, Any?) -> Any?, val fieldState: MutableState<*>) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        onChange(text, fieldState)
        return Unit
    }
}

/** Shown under a typed URL (kind 6): the URL and a Clear button that hands onChange an empty text. */
class VisibilityContent(val fieldState: MutableState<*>, val onChange: (Any?, Any?) -> Any?, val input: String, val kind: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = emit(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(input)
            TextButton({ onChange("", fieldState) }) { Text("Clear") }
        }
    }
}

/** The same setter by the name app/account/AccountScreenLambda.kt builds it (kinds 2 and 3: the login fields' text). */
@Suppress("FunctionName")
fun StateValueSetter(state: MutableState<*>, kind: Int) = MutableStateSetter(state, kind)
