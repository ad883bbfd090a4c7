/*
 * Captures the arguments of one AppScreens.AppPreviewContent call and repeats that call on every
 * invoke, using the Composer passed as the first argument. All fields are final and set once in
 * the constructor, so each replay uses the same modifier, app and callbacks. A second argument
 * that is not an Integer makes the cast in invoke throw.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import a0.x_2;
import com.obvabex.briralix.feature_app_maker.core.domain.models.App;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppScreenWrapperLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final App app;
    public final boolean isEditing;
    public final Function0 onEdit;
    public final Function0 onClose;
    public final int flags;

    public AppScreenWrapperLambda(Modifier modifier, boolean enabled, boolean visible, App app, boolean isEditing, Function0 onEdit, Function0 onClose, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.app = app;
        this.isEditing = isEditing;
        this.onEdit = onEdit;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // flags | 1 sets the low bit before x_2.B is applied, so 0 becomes 1 and 6 becomes 7.
        int updatedFlags = x_2.B(flags | 1);
        AppScreens.AppPreviewContent(modifier, enabled, visible, app, isEditing, onEdit, onClose, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
