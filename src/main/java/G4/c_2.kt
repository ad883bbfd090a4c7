package G4

import androidx.compose.ui.focus.FocusManager

/** The navigation item card's click (app/colorpicker/NavigationItemEditorContent.kt): a tap beside the fields clears focus. */
class c_2(val focusManager: FocusManager, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        focusManager.clearFocus()
        return Unit
    }
}
