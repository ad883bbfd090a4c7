/*
 * Holds every argument of a NavigationBarContent2.NavigationBarItems call so that the call can be
 * made again later through the two-argument callback. invoke takes the composer from its first
 * argument, ignores the value of the second, and replays the stored arguments in their constructor
 * order. The stored changedFlags value gets bit 0 set before being passed on. Since every field is
 * final, each replay uses exactly the values captured at construction.
 */
package app.navbar;

import runtime.ComposeSetter;
import runtime.Composer;

import ui.Modifier;

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;

import core.Unit;

import callbacks.Action0;
import callbacks.Action1;
import callbacks.SuspendFunction2;

public final class NavigationBarLayout implements SuspendFunction2 {
    public final Modifier state;
    public final NavigationBarProps props;
    public final int selectedIndex;
    public final int itemCount;
    public final Action1 onClick;
    public final Action1 onLabel;
    public final Action1 onIcon;
    public final Action1 onBadge;
    public final Action1 onTint;
    public final Action1 onEnabled;
    public final Action1 onRipple;
    public final Action1 onSelected;
    public final Action1 onPressed;
    public final Action1 onFocus;
    public final Action1 onHover;
    public final Action0 shape;
    public final boolean visible;
    public final SuspendFunction2 content;
    public final Action1 extra1;
    public final Action1 extra2;
    public final Action1 extra3;
    public final SuspendFunction2 footer;
    public final Action1 extra4;
    public final Action1 extra5;
    public final Action1 extra6;
    public final Action1 extra7;
    /**
     * The caller's changed-flags value, kept as the base for the flags of each replayed call.
     */
    public final int changedFlags;

    public NavigationBarLayout(Modifier state, NavigationBarProps props, int selectedIndex, int itemCount, Action1 onClick, Action1 onLabel, Action1 onIcon, Action1 onBadge, Action1 onTint, Action1 onEnabled, Action1 onRipple, Action1 onSelected, Action1 onPressed, Action1 onFocus, Action1 onHover, Action0 shape, boolean visible, SuspendFunction2 content, Action1 extra1, Action1 extra2, Action1 extra3, SuspendFunction2 footer, Action1 extra4, Action1 extra5, Action1 extra6, Action1 extra7, int changedFlags) {
        this.state = state;
        this.props = props;
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.onClick = onClick;
        this.onLabel = onLabel;
        this.onIcon = onIcon;
        this.onBadge = onBadge;
        this.onTint = onTint;
        this.onEnabled = onEnabled;
        this.onRipple = onRipple;
        this.onSelected = onSelected;
        this.onPressed = onPressed;
        this.onFocus = onFocus;
        this.onHover = onHover;
        this.shape = shape;
        this.visible = visible;
        this.content = content;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.footer = footer;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.extra6 = extra6;
        this.extra7 = extra7;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is forced on before updating; stored flags of 4 become 5 here.
        int i = ComposeSetter.updateChangedFlags(this.changedFlags | 1);
        // Arguments go out in the same order the constructor took them, followed by the composer
        // and the updated flags.
        NavigationBarContent2.NavigationBarItems(this.state, this.props, this.selectedIndex, this.itemCount, this.onClick, this.onLabel, this.onIcon, this.onBadge, this.onTint, this.onEnabled, this.onRipple, this.onSelected, this.onPressed, this.onFocus, this.onHover, this.shape, this.visible, this.content, this.extra1, this.extra2, this.extra3, this.footer, this.extra4, this.extra5, this.extra6, this.extra7, composer, i);
        return Unit.INSTANCE;
    }
}
