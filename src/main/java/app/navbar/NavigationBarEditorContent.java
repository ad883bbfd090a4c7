/*
 * Composable content lambda that forwards one NavigationBarProps and five change callbacks to
 * NavigationBarContent2.ColorSettings. The six-argument constructor yields variant 0, which
 * honours Compose's skip check and passes 0 as flags. The seven-argument constructor yields
 * variant 1, which always calls ColorSettings with flags derived from the constant 1.
 */
package app.navbar;

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeSetter;
import androidx.compose.runtime.Composer;

public final class NavigationBarEditorContent implements Function2 {
    // 0: skippable composable call, otherwise: recomposition with forced flags
    public final int variant;
    /**
     * All six references are shared by both variants and passed unchanged to ColorSettings in the
     * same order.
     */
    public final NavigationBarProps props;
    public final Function1 onIconChange;
    public final Function1 onLabelChange;
    public final Function1 onVisibilityChange;
    public final Function1 onSizeChange;
    public final Function1 onElevationChange;

    public NavigationBarEditorContent(NavigationBarProps props, Function1 onIconChange, Function1 onLabelChange, Function1 onVisibilityChange, Function1 onSizeChange, Function1 onElevationChange) {
        this.variant = 0;
        this.props = props;
        this.onIconChange = onIconChange;
        this.onLabelChange = onLabelChange;
        this.onVisibilityChange = onVisibilityChange;
        this.onSizeChange = onSizeChange;
        this.onElevationChange = onElevationChange;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Skippable only when the low two bits of changed are 2; otherwise ColorSettings
                // runs with changed flags 0.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    NavigationBarContent2.ColorSettings(props, onIconChange, onLabelChange, onVisibilityChange, onSizeChange, onElevationChange, composer, 0);
                } else {
                    // Skipping leaves whatever ColorSettings emitted last time in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                // There is no skip check here: changedObj is never read and ColorSettings is
                // always called, with flags from updateChangedFlags(1) rather than from the
                // caller.
                int updateChangedFlags = ComposeSetter.updateChangedFlags(1);
                NavigationBarContent2.ColorSettings(props, onIconChange, onLabelChange, onVisibilityChange, onSizeChange, onElevationChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1, the path that calls ColorSettings unconditionally.
     */
    public NavigationBarEditorContent(NavigationBarProps props, Function1 onIconChange, Function1 onLabelChange, Function1 onVisibilityChange, Function1 onSizeChange, Function1 onElevationChange, int changed) {
        this.variant = 1;
        this.props = props;
        this.onIconChange = onIconChange;
        this.onLabelChange = onLabelChange;
        this.onVisibilityChange = onVisibilityChange;
        this.onSizeChange = onSizeChange;
        this.onElevationChange = onElevationChange;
    }
}
