/*
 * Holds every argument of one NavigationItemRow call so that invoking it later repeats that call
 * with a supplied Composer. The title, summary, flags, five action callbacks and modifier pass
 * through unchanged; only the changed flags are adjusted.
 */
package app.navbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.Modifier;
import runtime.ComposeSetter;
import runtime.Composer;

public final class NavigationBarSection implements Function2 {
    public final String $title;

    public final String $summary;

    public final boolean $enabled;

    public final Function0 $onMoveUp;

    public final Function0 $onMoveDown;

    public final Function0 $onDelete;

    public final Function0 $onEdit;

    public final Function0 $onToggle;

    public final boolean $selected;

    public final boolean $checked;

    public final Modifier $modifier;

    /**
     * Flags from the original call. They are reused on each invoke instead of the changedObj
     * Compose passes in, which is never read.
     */
    private final int $$changed;

    public NavigationBarSection(String title, String summary, boolean enabled, Function0 onMoveUp, Function0 onMoveDown, Function0 onDelete, Function0 onEdit, Function0 onToggle, boolean selected, boolean checked, Modifier modifier, int changed) {
        $title = title;
        $summary = summary;
        $enabled = enabled;
        $onMoveUp = onMoveUp;
        $onMoveDown = onMoveDown;
        $onDelete = onDelete;
        $onEdit = onEdit;
        $onToggle = onToggle;
        $selected = selected;
        $checked = checked;
        $modifier = modifier;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The flags the row first received, with bit 0 set, are mapped through
        // updateChangedFlags before the call.
        int updateChangedFlags = ComposeSetter.updateChangedFlags($$changed | 1);
        // The argument order must match NavigationItemRow's parameter list exactly, because
        // several arguments share a type. The three booleans and five Function0 callbacks could be
        // swapped without a compile error.
        NavigationBarContent2.NavigationItemRow($title, $summary, $enabled, $onMoveUp, $onMoveDown, $onDelete, $onEdit, $onToggle, $selected, $checked, $modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
