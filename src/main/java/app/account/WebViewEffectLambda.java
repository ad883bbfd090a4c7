/*
 * Merges four two-argument callbacks into one class, chosen by kind. Kind 0 reacts to a WebView
 * progress update, and kinds 1 to 3 render a tile, a URL input or a toggle row with a Composer as
 * the first argument. Each constructor fixes the kind from its parameter shape, and the five
 * generic fields hold different objects per kind, so the casts in invoke rely on kind and
 * constructor staying matched.
 */
package app.account;

import androidx.compose.runtime.MutableState;

import app.components.FormFields;
import app.features.WizardScreens;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewEffectLambda implements Function2 {
    /**
     * 0, 1 and 2 have their own branches; 3 and any other value reach the default, the ToggleRow
     * branch.
     */
    public final int kind;
    public final Object scope;
    public final boolean enabled;
    /**
     * key holds the Animatable for kind 0, the text for kinds 1 and 3, and the Function2 for kind
     * 2.
     */
    public final Object key;
    public final Object extra;
    public final Object callback;

    public WebViewEffectLambda(kotlinx.coroutines.CoroutineScope coroutineScope, boolean enabled, androidx.compose.animation.core.Animatable animatable, MutableState mutableState, MutableState otherState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.enabled = enabled;
        this.key = animatable;
        this.extra = mutableState;
        this.callback = otherState;
    }

    /**
     * Kind 2 puts the first string in scope and the second in callback; both are read back as
     * strings in that branch.
     */
    public WebViewEffectLambda(String text, boolean enabled, Function2 function2, Function0 action0, String otherText, int flags) {
        this.kind = 2;
        this.scope = text;
        this.enabled = enabled;
        this.key = function2;
        this.extra = action0;
        this.callback = otherText;
    }

    /**
     * Kinds 1 and 3 differ in where the icon lands: here it goes to extra and the Function0 to
     * callback.
     */
    public WebViewEffectLambda(androidx.compose.ui.Modifier modifier, String text, androidx.compose.ui.graphics.vector.ImageVector imageVector, boolean enabled, Function0 action0, int flags) {
        this.kind = 1;
        this.scope = modifier;
        this.key = text;
        this.extra = imageVector;
        this.enabled = enabled;
        this.callback = action0;
    }

    /**
     * Kind 3 puts the Function1 in extra and the ImageVector in callback, the reverse of kind 1.
     */
    public WebViewEffectLambda(androidx.compose.ui.Modifier modifier, String text, boolean enabled, Function1 action1, androidx.compose.ui.graphics.vector.ImageVector imageVector, int flags) {
        this.kind = 3;
        this.scope = modifier;
        this.key = text;
        this.enabled = enabled;
        this.extra = action1;
        this.callback = imageVector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) this.key;
                MutableState mutableState = (MutableState) this.extra;
                MutableState otherState = (MutableState) this.callback;
                WebView webView = (WebView) p1;
                // The second argument must be a non-null Integer progress value; it is unboxed
                // here.
                int progress = ((Integer) p2).intValue();
                // Each progress update builds a new CollectState from the value, the enabled flag,
                // the Animatable and both states. It is handed to Nc.D_2.y with the stored scope
                // and the trailing 3.
                Nc.D_2.y(coroutineScope, null, new CollectState(progress, this.enabled, animatable, mutableState, otherState, null), 3);
                break;
            case 1:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.scope;
                String text = (String) this.key;
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) this.extra;
                Function0 action0 = (Function0) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The Integer argument is only null-checked. Each composable branch passes its own
                // fixed value through a0.x_2.B: 7 here, 1 for the URL input and 49 for the toggle
                // row.
                WizardScreens.SelectableTile(modifier, text, imageVector, this.enabled, action0, composer, a0.x_2.B(7));
                break;
            case 2:
                String urlText = (String) this.scope;
                Function2 function2 = (Function2) this.key;
                Function0 action02 = (Function0) this.extra;
                String otherText = (String) this.callback;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                WizardScreens.WebsiteUrlInput(urlText, this.enabled, function2, action02, otherText, composer2, a0.x_2.B(1));
                break;
            default:
                androidx.compose.ui.Modifier rowModifier = (androidx.compose.ui.Modifier) this.scope;
                String label = (String) this.key;
                Function1 action1 = (Function1) this.extra;
                androidx.compose.ui.graphics.vector.ImageVector rowIcon = (androidx.compose.ui.graphics.vector.ImageVector) this.callback;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                FormFields.ToggleRow(rowModifier, label, this.enabled, action1, rowIcon, composer3, a0.x_2.B(49));
                break;
        }
        return unit;
    }
}
