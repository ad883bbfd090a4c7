/*
 * Composes the editable list of navigation bar items. When the props hold no items, it shows only
 * an add-item button wired to onSelect. Otherwise it draws one row per item with its label, click
 * data, selected flag, four per-item actions and move-availability flags, and puts an 8-unit
 * spacer between rows. Each action is created once and kept by the composer, and is rebuilt only
 * when its inputs change. When flags equals 5, a spacer and a max-items message follow the list.
 */
package app.navbar;

import app.account.OnboardingCallbacks;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyKey;
import runtime.MutableState;

import actions.ItemAction;

import app.ads.rewarded.CallbackDispatcher;

import collections.ArrayOps;

import app.ui.Spacer;

import ui.ModifierCompanion;

import core.Unit;

import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;

import callbacks.Action0;
import callbacks.Action1;
import callbacks.SuspendFunction2;

public final class NavigationBarItemList implements SuspendFunction2 {
    public final NavigationBarProps props;
    public final Action0 onSelect;
    /**
     * Only the value 5 changes output: it adds the trailing max-items message.
     */
    public final int flags;
    /**
     * The row whose zero-based index equals this value is marked selected.
     */
    public final int selectedIndex;
    public final Action1 onSelect2;
    public final SuspendFunction2 onClick;
    public final MutableState styleSelected;
    public final MutableState styleUnselected;
    public final MutableState styleLabel;

    public NavigationBarItemList(NavigationBarProps navBar, Action0 onAddClick, int stepIndex, int index, Action1 onAddLabelProvider, SuspendFunction2 progressText, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.props = navBar;
        this.onSelect = onAddClick;
        this.flags = stepIndex;
        this.selectedIndex = index;
        this.onSelect2 = onAddLabelProvider;
        this.onClick = progressText;
        this.styleSelected = mutableState;
        this.styleUnselected = mutableState2;
        this.styleLabel = mutableState3;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o2).intValue();
        String normalize = null;
        // Recomposition is skipped when shouldExecute refuses; for example, flags 2 pass (0,
        // false).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            NavigationBarProps props = this.props;
            // The empty and non-empty cases use different replace-group keys, so the composer can
            // tell which branch ran before.
            if (props.getItems().isEmpty()) {
                composer.startReplaceGroup(-271858150);
                NavigationBarContent2.AddNavigationItemButton(6, this.onSelect, composer, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-271679187);
                int i = 0;
                for (Object obj : props.getItems()) {
                    int i2 = i + 1;
                    // The index is checked for int overflow before use and the helper throws.
                    if (i < 0) {
                        ArrayOps.throwIndexOverflow();
                        throw null;
                    }
                    NavigationBarItemProps item = (NavigationBarItemProps) obj;
                    ACTextProps iconData = item.getLabel();
                    // A missing label or label text falls back to the one-based position, so the
                    // first item shows "1".
                    if (iconData == null || (normalize = iconData.getText()) == null) {
                        normalize = String.valueOf(i2);
                    }
                    // Empty click data ends up as the empty string.
                    String itemAdded = item.getClickProps().getData();
                    if (itemAdded.length() == 0) {
                        itemAdded = null;
                    }
                    if (itemAdded == null) {
                        itemAdded = "";
                    }
                    boolean z = this.selectedIndex == i;
                    // The no-op ItemAction(14) is stored once and never rebuilt, because nothing
                    // it depends on can change.
                    Object noOp = composer.rememberedValue();
                    ComposerEmptyKey empty = ComposerCompanion.EMPTY;
                    if (noOp == empty) {
                        noOp = new ItemAction(14);
                        composer.updateRememberedValue(noOp);
                    }
                    Action0 action0 = (Action0) noOp;
                    // The style action is rebuilt when the item instance changes, so it always
                    // captures the current item and the three style states.
                    boolean itemChanged = composer.changedInstance(item);
                    Object styleAction = composer.rememberedValue();
                    if (itemChanged || styleAction == empty) {
                        styleAction = new OnboardingCallbacks(item, this.styleSelected, this.styleUnselected, this.styleLabel, 10);
                        composer.updateRememberedValue(styleAction);
                    }
                    Action0 action02 = (Action0) styleAction;
                    // The label action depends on both the label callback and the item, so a
                    // change in either rebuilds it.
                    boolean z2 = composer.changed(this.onSelect2) | composer.changedInstance(item);
                    Object labelAction = composer.rememberedValue();
                    if (z2 || labelAction == empty) {
                        labelAction = new CallbackDispatcher(24, this.onSelect2, item);
                        composer.updateRememberedValue(labelAction);
                    }
                    Action0 action03 = (Action0) labelAction;
                    // Both toggle callbacks are keyed on onClick and the index; they differ only
                    // in their second argument, 0 or 1.
                    boolean z3 = composer.changed(this.onClick) | composer.changed(i);
                    Object firstToggle = composer.rememberedValue();
                    if (z3 || firstToggle == empty) {
                        firstToggle = new ToggleCallback(i, 0, this.onClick);
                        composer.updateRememberedValue(firstToggle);
                    }
                    Action0 action04 = (Action0) firstToggle;
                    boolean z4 = composer.changed(this.onClick) | composer.changed(i);
                    Object secondToggle = composer.rememberedValue();
                    if (z4 || secondToggle == empty) {
                        secondToggle = new ToggleCallback(i, 1, this.onClick);
                        composer.updateRememberedValue(secondToggle);
                    }
                    // The two booleans are true for every row except the first and except the
                    // last, respectively; with three items, row 0 gets (false, true) and row 2
                    // gets (true, false).
                    NavigationBarContent2.NavigationItemRow(normalize, itemAdded, z, action0, action02, action03, action04, (Action0) secondToggle, i > 0, i < props.getItems().size() - 1, null, composer, 3072);
                    // The spacer goes only between rows, never after the last one; both branches
                    // open a group so that endGroup always has one to close.
                    if (i < props.getItems().size() - 1) {
                        composer.startReplaceGroup(-1837493476);
                        Spacer.place(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 8));
                    } else {
                        composer.startReplaceGroup(-1854598284);
                    }
                    composer.endGroup(false);
                    i = i2;
                }
                composer.endGroup(false);
            }
            // Each branch starts its own replace group, which the shared endGroup below closes.
            if (this.flags == 5) {
                composer.startReplaceGroup(-269776810);
                Spacer.place(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 8));
                NavigationBarContent2.MaxItemsMessage(null, composer, 0);
            } else {
                composer.startReplaceGroup(-287144591);
            }
            composer.endGroup(false);
        } else {
            // When skipping, the previous output for this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
