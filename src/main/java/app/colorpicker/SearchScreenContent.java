/*
 * Composable content lambda with three behaviours chosen by the constructor. Mode 0 opens the add
 * dialog through ActionDialogs.showAddDialog. Mode 1 draws one tab per IconStyle entry; each tab
 * has a ClickHandler that reports the style and, when there is search text, reruns the search.
 * Mode 2 reads the current IconSelectorState, binds four view-model methods as callbacks and
 * passes them to ActionDialogs.showTypeSelector. The four Object fields hold different types per
 * mode, and invoke casts them by the same mode tag.
 */
package app.colorpicker;

import W.R4_2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle;

import viewmodel.IconPickerViewModel;

import iconselector.IconSelectorState;

import iconselector.IconSelectorViewModel;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import references.MethodReference0;

public final class SearchScreenContent implements Function2 {
    /**
     * 0, 1 or 2 depending on the constructor; any value other than 0 or 1 runs the mode 2 branch.
     */
    public final int state;
    public final Function1 onCheck;
    /**
     * Holds a Modifier in modes 0 and 2 but the IconSelectorState in mode 1.
     */
    public final Object modifier;
    /**
     * Holds the IconPickerViewModel in mode 0, the CoroutineScope in mode 1 and the
     * IconSelectorViewModel in mode 2.
     */
    public final Object viewModel;
    /**
     * Holds the dialog data in mode 0, the search Function2 in mode 1 and the MutableState holding
     * the IconSelectorState in mode 2.
     */
    public final Object stateHolder;
    /**
     * Holds a Function0 in modes 0 and 2 and the search-text MutableState in mode 1.
     */
    public final Object callback;

    public SearchScreenContent(Modifier modifier, IconPickerViewModel model, AddNavigationItemDialogData addNavigationItemDialogData, Function1 action1, Function0 action0, int i) {
        this.state = 0;
        this.modifier = modifier;
        this.viewModel = model;
        this.stateHolder = addNavigationItemDialogData;
        this.onCheck = action1;
        this.callback = action0;
    }

    public SearchScreenContent(Modifier modifier, IconSelectorViewModel iconSelectorViewModel, Function1 action1, Function0 action0, MutableState mutableState) {
        this.state = 2;
        this.modifier = modifier;
        this.viewModel = iconSelectorViewModel;
        this.onCheck = action1;
        this.callback = action0;
        this.stateHolder = mutableState;
    }

    public SearchScreenContent(IconSelectorState iconSelectorState, Function1 action1, CoroutineScope coroutineScope, Function2 function2, MutableState mutableState) {
        this.state = 1;
        this.modifier = iconSelectorState;
        this.onCheck = action1;
        this.viewModel = coroutineScope;
        this.stateHolder = function2;
        this.callback = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.state) {
            case 0: {
                Modifier modifier = (Modifier)this.modifier;
                IconPickerViewModel viewModel = (IconPickerViewModel)this.viewModel;
                AddNavigationItemDialogData stateHolder = (AddNavigationItemDialogData)this.stateHolder;
                Function1 onCheck = this.onCheck;
                Function0 callback = (Function0)this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                // This branch takes its flag value from a0.x_2.B and does not read obj2.
                int flags = a0.x_2.B(24577);
                ActionDialogs.showAddDialog(modifier, viewModel, stateHolder, onCheck, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                IconSelectorState iconSelectorState = (IconSelectorState)this.modifier;
                CoroutineScope coroutineScope = (CoroutineScope)this.viewModel;
                Function2 callback = (Function2)this.stateHolder;
                MutableState stateHolder = (MutableState)this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                int flags = ((Integer)obj2).intValue();
                // Tabs are emitted only when Q returns true for the low bit of flags and for
                // whether the two low bits differ from 2; otherwise T is called and nothing is
                // drawn. Example: flags 2 gives Q the values 0 and false.
                if (a0.Q_2Kt.Q(composer, flags & 1, (flags & 3) != 2)) {

                    // One tab per IconStyle entry, in declaration order, so a new style gets a tab
                    // with no change here.
                    Iterator iterator = ((Iterable)IconStyle.ENTRIES).iterator();
                    while(iterator.hasNext()) {

                        IconStyle entry = (IconStyle)iterator.next();
                        // Enum constants can be compared by identity, so at most one tab is marked
                        // selected on each pass.
                        boolean selected = entry == iconSelectorState.getSelectedStyle();
                        Function1 onCheck = this.onCheck;
                        // Bitwise | rather than || makes all four checks run on every pass, so the
                        // composer receives the same sequence of calls whatever each check
                        // returns. The entry is checked by its ordinal.
                        boolean changed = a0.Q_2Kt.f(composer, onCheck) | a0.Q_2Kt.d(composer, entry.ordinal()) | a0.Q_2Kt.h(composer, coroutineScope) | a0.Q_2Kt.f(composer, callback);
                        Object remembered = a0.Q_2Kt.N(composer);
                        // The handler read back through N is reused unless a check reports a
                        // change or N returns the sentinel a0.l_2.a. In that case a fresh mode-1
                        // ClickHandler is stored through k0 and used.
                        if (changed || remembered == a0.l_2.a) {
                            // stateHolder here is the search-text state, so a click relaunches the
                            // search only when that text is non-empty.
                            final ClickHandler action0 = new ClickHandler(onCheck, entry, coroutineScope, stateHolder, callback);
                            a0.Q_2Kt.k0(composer, action0);
                            remembered = action0;
                        }

                        Function0 event = (Function0)remembered;
                        final IconStyle style = entry;

                        // The two IconStyleTabContent lambdas differ only in their second
                        // argument, 0 and 1, and both capture this entry's style.
                        R4_2.b(selected, event, null, false, i0.e_2.d(-569493916, new IconStyleTabContent(style, 0), composer), i0.e_2.d(138532355, new IconStyleTabContent(style, 1), composer), 0L, 0L, composer, 221184);
                    }
                } else {
                    a0.Q_2Kt.T(composer);
                }

                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier2 = (Modifier)this.modifier;
                IconSelectorViewModel viewModel = (IconSelectorViewModel)this.viewModel;
                Function0 callback = (Function0)this.callback;
                MutableState stateHolder1 = (MutableState)this.stateHolder;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer)obj;
                int flags1 = ((Integer)obj2).intValue();
                if (a0.Q_2Kt.Q(composer1, flags1 & 1, (flags1 & 3) != 2)) {
                    // State is read once per pass, and the whole selector below is driven from
                    // this snapshot.
                    IconSelectorState value = (IconSelectorState)stateHolder1.getValue();
                    // Method references on the view model are remembered across recompositions
                    boolean changed = a0.Q_2Kt.h(composer1, viewModel);
                    Object value1 = a0.Q_2Kt.N(composer1);
                    Object emptyKey = a0.l_2.a;
                    if (changed || value1 == emptyKey) {

                        // Bound to searchIcons(String, IconStyle); the descriptor string gives
                        // that signature.
                        final MethodReference2 function = new MethodReference2(2, viewModel, IconSelectorViewModel.class, "searchIcons", "searchIcons(Ljava/lang/String;Lcom/obvabex/briralix/feature_app_maker/core/domain/enums/IconStyle;)V", 0, 0);
                        a0.Q_2Kt.k0(composer1, function);
                        value1 = function;
                    }

                    // Cast through KFunction to the plain two-argument function type that
                    // showTypeSelector takes.
                    Function2 searchIcons = (Function2)(KFunction)value1;
                    changed = a0.Q_2Kt.h(composer1, viewModel);
                    value1 = a0.Q_2Kt.N(composer1);
                    if (changed || value1 == emptyKey) {
                        // Bound to updateIconStyle(IconStyle) as a one-argument callback.
                        final MethodReference2 updateIconStyle = new MethodReference2(1, viewModel, IconSelectorViewModel.class, "updateIconStyle", "updateIconStyle(Lcom/obvabex/briralix/feature_app_maker/core/domain/enums/IconStyle;)V", 0, 3);
                        a0.Q_2Kt.k0(composer1, updateIconStyle);
                        value1 = updateIconStyle;
                    }

                    Function1 onStyle = (Function1)(KFunction)value1;
                    changed = a0.Q_2Kt.h(composer1, viewModel);
                    value1 = a0.Q_2Kt.N(composer1);
                    if (changed || value1 == emptyKey) {
                        // Bound to the no-argument clearSearch method on the same view model.
                        final MethodReference0 clearSearch = new MethodReference0(0, viewModel, IconSelectorViewModel.class, "clearSearch", "clearSearch()V", 0, 1);
                        a0.Q_2Kt.k0(composer1, clearSearch);
                        value1 = clearSearch;
                    }

                    Function0 onClearSearch = (Function0)(KFunction)value1;
                    changed = a0.Q_2Kt.h(composer1, viewModel);
                    value1 = a0.Q_2Kt.N(composer1);
                    if (changed || value1 == emptyKey) {
                        // Bound to the no-argument clearError method on the same view model.
                        final MethodReference0 clearError = new MethodReference0(0, viewModel, IconSelectorViewModel.class, "clearError", "clearError()V", 0, 2);
                        a0.Q_2Kt.k0(composer1, clearError);
                        value1 = clearError;
                    }

                    Function0 onClearError = (Function0)(KFunction)value1;
                    // Argument order matches the slots of SearchBarHost: searchIcons as content,
                    // onStyle as onSelect, onClearSearch as onDismiss, this.onCheck as onCheck,
                    // callback as onReset and onClearError as onClose; the flag passed is 0.
                    ActionDialogs.showTypeSelector(modifier2, value, searchIcons, onStyle, onClearSearch, this.onCheck, callback, onClearError, composer1, 0);
                } else {
                    a0.Q_2Kt.T(composer1);
                }

                return Unit.INSTANCE;
            }

        }

    }

}
