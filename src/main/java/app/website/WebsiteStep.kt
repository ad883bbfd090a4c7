package app.website

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The wizard's website page (CreateAppStepContent step 2): the first commit's URL step body,
 * WebsiteScreenContent variant 2, run in this composition. The keyboard's Done goes on to the next
 * page (the body submits when no message stands); the wizard has no URL message.
 */
@Composable
fun WebsiteStep(websiteUrl: String, onWebsiteUrlChange: (String) -> Unit, onNext: () -> Unit) {
    val fieldState = remember { mutableStateOf<Any?>(null) }
    WebsiteScreenContent({ onNext() }, false, "", LocalFocusManager.current, websiteUrl, { text: Any?, _: Any? -> onWebsiteUrlChange(text as String) }, fieldState)
        .invoke(currentComposer, 0)
}
