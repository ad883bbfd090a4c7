/*
 * Packs many unrelated composable bodies and callbacks into one two-argument function class. Each
 * constructor records a kind and up to four captured objects, and invoke casts those objects and
 * its two arguments to the types that kind expects. For composable kinds the first argument is a
 * Composer and the second an Integer of change bits, while kind 0 instead receives a String origin
 * and a GeolocationPermissions.Callback. The generic four-object constructors store their third
 * argument in extra and their fourth in tertiary, so callers must pass them in that order.
 */
package app.account;

import androidx.compose.foundation.layout.PaddingValues;
import C.o0_2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.ColorScheme;
import W.r0_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.admob.ads.AdmobInterstitialAdHandler;
import app.briralix.ActionRunnable;
import app.auth2.PaywallScreens;
import app.cache.viewmodel.BriraLixViewModel;
import app.callbacks.ForwardingCallback;
import app.colorpicker.ActionDialogs;
import app.lambdas.SettingsActions;
import app.maker.state.BriraLixState;
import app.purchase.PurchaseViewModel;
import app.settings.SettingsController;
import app.startup.LambdaDispatcher;
import app.startup.SwitchLambda;
import app.ui.screens.AppScreens;
import app.ui.util.UiHelpers;
import app.webapp.WebAppContent;
import bottomnav.BottomNavViewModel;
import iconselector.IconSelectorViewModel;

import android.content.Context;
import android.util.Log;
import android.webkit.GeolocationPermissions;

import com.obvabex.briralix.core.domain.models.ClientWebApp;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WebAppComposableLambda implements Function2 {
    /**
     * Values 0 to 11 have their own branches; 12 and any other value, negative ones included, go
     * to the default branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;

    /**
     * Always sets kind 12, the default branch, which renders a button whose enabled state depends
     * on both strings and the Boolean in the state.
     */
    public WebAppComposableLambda(Function0 action0, String str, String otherStr, MutableState mutableState) {
        this.kind = 12;
        this.primary = action0;
        this.secondary = str;
        this.tertiary = otherStr;
        this.extra = mutableState;
    }

    /**
     * Mind the argument order: extra is third and tertiary fourth, the reverse of the field
     * declaration order.
     */
    public WebAppComposableLambda(Object primary, Object secondary, Object extra, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.tertiary = tertiary;
    }

    /**
     * Sets kind 3 and stores the ClientWebApp in secondary, not in the position it takes in the
     * argument list.
     */
    public WebAppComposableLambda(j1.c_2 density, MutableState mutableState, MutableState otherState, ClientWebApp clientWebApp) {
        this.kind = 3;
        this.primary = density;
        this.extra = mutableState;
        this.tertiary = otherState;
        this.secondary = clientWebApp;
    }

    /**
     * Makes the same field assignments as the five-argument constructor, with kind given last.
     */
    public WebAppComposableLambda(Object primary, Object secondary, Object extra, Object tertiary, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        // composerEmptyKey is compared with the result of composer.N in each branch that caches a
        // callback.
        m0.o_2 modifier = m0.o_2.a;
        Object composerEmptyKey = a0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // kind selects which of the merged lambdas runs
        switch (i) {
            case 0:
                e.g_2 launcher = (e.g_2) secondary;
                Context context = (Context) primary;
                MutableState mutableState = (MutableState) extra;
                GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) p2;
                String str = (String) p1;
                MutableState mutableState2 = (MutableState) tertiary;
                // A result of 0, Android's PERMISSION_GRANTED value, takes the granted branch; any
                // other result starts a request.
                if (y1.a_2.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Log.d("AppWebView", "AppWebView: Location permission already granted, granting to webview");
                    if (callback != null) {
                        // Grants the origin without asking the WebView to retain the choice, since
                        // the last argument is false. A null callback is skipped.
                        callback.invoke(str, true, false);
                    }
                } else {
                    Log.d("AppWebView", "AppWebView: asking for location permission");
                    // The origin and callback are written to the two states before launcher.I is
                    // called, so both are already stored when the request starts.
                    mutableState.setValue(str);
                    mutableState2.setValue(callback);
                    launcher.I("android.permission.ACCESS_FINE_LOCATION");
                }
                return unit;
            case 1:
                SoftwareKeyboardController controller = (SoftwareKeyboardController) primary;
                Function2 function2 = (Function2) secondary;
                MutableState mutableState3 = (MutableState) extra;
                MutableState mutableState4 = (MutableState) tertiary;
                Composer composer = (Composer) p1;
                int changedFlags = ((Integer) p2).intValue();
                // The two values given to composer.Q come from the change bits. For changedFlags 2
                // they are 0 and false; for 3 they are 1 and true. When Q returns false, the
                // branch calls composer.T and emits nothing.
                if (composer.Q(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.f(controller) | composer.f(function2) | composer.f(mutableState3) | composer.f(mutableState4);
                    Object remembered = composer.N();
                    // A new ButtonClickAction is built and passed to composer.k0 only when
                    // composer.f flags any of the four inputs or composer.N returns the empty
                    // marker. Otherwise the earlier instance is reused.
                    if (changed || remembered == composerEmptyKey) {
                        ButtonClickAction clickAction = new ButtonClickAction(controller, function2, mutableState3, mutableState4, 0);
                        composer.k0(clickAction);
                        remembered = clickAction;
                    }
                    // The cached action is the click handler and AppWebViewKt.buttonContent the
                    // label; the remaining slots are null or false.
                    W.x_2.b((Function0) remembered, null, false, null, null, null, null, null, null, AppWebViewKt.buttonContent, composer, 805306368, 510);
                } else {
                    composer.T();
                }
                return unit;
            case 2:
                ClientWebApp clientWebApp = (ClientWebApp) primary;
                ComposableLambda composableLambda = (ComposableLambda) secondary;
                Function0 action02 = (Function0) extra;
                Function0 action03 = (Function0) tertiary;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer argument is only null-checked, and the fixed value 49 goes through
                // a0.x_2.B. Kinds 4, 5, 7, 8, 10 and 11 follow the same pattern with their own
                // constants.
                WebAppContent.WebAppScreen(clientWebApp, composableLambda, action02, action03, composer2, a0.x_2.B(49));
                return unit;
            case 3:
                j1.c_2 density = (j1.c_2) primary;
                MutableState mutableState5 = (MutableState) extra;
                MutableState mutableState6 = (MutableState) tertiary;
                ClientWebApp clientWebApp2 = (ClientWebApp) secondary;
                Composer composer3 = (Composer) p1;
                int changedFlags2 = ((Integer) p2).intValue();
                // Same change-bit check as kind 1.
                if (composer3.Q(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // Nothing is emitted while the Boolean in mutableState5 is false.
                    if (((Boolean) mutableState5.getValue()).booleanValue()) {
                        boolean densityChanged = composer3.f(density);
                        Object remembered2 = composer3.N();
                        // The SwitchLambda with kind 6 is rebuilt only when composer.f flags the
                        // density or the empty marker comes back. It is then used as the Function1
                        // given to androidx.compose.ui.layout.a_2.d together with the base
                        // modifier.
                        if (densityChanged || remembered2 == composerEmptyKey) {
                            remembered2 = new SwitchLambda(6, density, mutableState6);
                            composer3.k0(remembered2);
                        }
                        // The content slot is a LambdaDispatcher with kind 4 over the
                        // ClientWebApp, wrapped by i0.e_2.d together with the composer.
                        W.u_2.b(i0.e_2.d(1533868249, new LambdaDispatcher(clientWebApp2, 4), composer3), androidx.compose.ui.layout.a_2.d(modifier, (Function1) remembered2), null, null, 0.0f, null, null, null, composer3, 6, 252);
                    }
                } else {
                    composer3.T();
                }
                return unit;
            case 4:
                ((Integer) p2).getClass();
                UiHelpers.SplashScreen((Modifier) primary, (String) secondary, (Function3) extra, (Function0) tertiary, (Composer) p1, a0.x_2.B(1));
                return unit;
            case 5:
                ((Integer) p2).getClass();
                ActionDialogs.showIconPickerDialog((Modifier) primary, (IconSelectorViewModel) secondary, (Function1) extra, (Function0) tertiary, (Composer) p1, a0.x_2.B(3457));
                return unit;
            case 6:
                Modifier modifier2 = (Modifier) primary;
                Function0 action04 = (Function0) secondary;
                Function1 action1 = (Function1) extra;
                Function1 action12 = (Function1) tertiary;
                Composer composer4 = (Composer) p1;
                int changedFlags3 = ((Integer) p2).intValue();
                // Same change-bit check as kind 1; only action12 decides whether a new
                // ForwardingCallback with kind 4 is built.
                if (composer4.Q(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    boolean callbackChanged = composer4.f(action12);
                    Object remembered3 = composer4.N();
                    if (callbackChanged || remembered3 == composerEmptyKey) {
                        remembered3 = new ForwardingCallback(4, action12);
                        composer4.k0(remembered3);
                    }
                    // action04 and action1 are passed straight through, while action12 reaches
                    // purchaseScreen only wrapped in the cached ForwardingCallback.
                    PaywallScreens.purchaseScreen(modifier2, null, null, null, action04, action1, (Function1) remembered3, composer4, 0);
                } else {
                    composer4.T();
                }
                return unit;
            case 7:
                ((Integer) p2).getClass();
                AppScreens.CreateAppScreen((Modifier) primary, (BriraLixViewModel) secondary, (BottomNavViewModel) extra, (AdmobInterstitialAdHandler) tertiary, (Composer) p1, a0.x_2.B(1));
                return unit;
            case 8:
                ((Integer) p2).getClass();
                AppScreens.SettingsScreen((Modifier) primary, (BriraLixViewModel) secondary, (SettingsController) extra, (SettingsActions) tertiary, (Composer) p1, a0.x_2.B(1));
                return unit;
            case 9:
                PaddingValues paddingValues = (PaddingValues) primary;
                State makerState = (State) secondary;
                w4.f navBackStackEntry = (w4.f) extra;
                BriraLixViewModel briraLixViewModel = (BriraLixViewModel) tertiary;
                Composer composer5 = (Composer) p1;
                int changedFlags4 = ((Integer) p2).intValue();
                if (composer5.Q(changedFlags4 & 1, (changedFlags4 & 3) != 2)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, paddingValues);
                    // The list is read from the BriraLixState currently held in makerState; the
                    // state's value must be a BriraLixState or the cast fails.
                    List list = ((BriraLixState) makerState.getValue()).apps;
                    // Both callbacks are keyed on the same three inputs, makerState through
                    // composer.f and the other two through composer.h. A change to any of them
                    // rebuilds both the ListItemAction (kind 16) and the ActionRunnable (kind 11).
                    boolean changed3 = composer5.f(makerState) | composer5.h(navBackStackEntry) | composer5.h(briraLixViewModel);
                    Object remembered4 = composer5.N();
                    if (changed3 || remembered4 == composerEmptyKey) {
                        remembered4 = new ListItemAction(navBackStackEntry, briraLixViewModel, makerState, 16);
                        composer5.k0(remembered4);
                    }
                    Function1 itemAction = (Function1) remembered4;
                    boolean changed4 = composer5.f(makerState) | composer5.h(navBackStackEntry) | composer5.h(briraLixViewModel);
                    Object remembered5 = composer5.N();
                    if (changed4 || remembered5 == composerEmptyKey) {
                        remembered5 = new ActionRunnable(navBackStackEntry, briraLixViewModel, makerState, 11);
                        composer5.k0(remembered5);
                    }
                    // The ListItemAction is the Function1 and the ActionRunnable the Function0
                    // given to AppStepsList.
                    AppScreens.AppStepsList(paddedModifier, list, itemAction, (Function0) remembered5, composer5, 0, 0);
                } else {
                    composer5.T();
                }
                return unit;
            case 10:
                ((Integer) p2).getClass();
                AppScreens.AppDetailsActions((SnackbarHostState) primary, (Function0) secondary, (Function0) extra, (Function0) tertiary, (Composer) p1, a0.x_2.B(3073));
                return unit;
            case 11:
                ((Integer) p2).getClass();
                PaywallScreens.purchaseSection((Modifier) primary, (PurchaseViewModel) secondary, (w4.j) extra, (w4.f) tertiary, (Composer) p1, a0.x_2.B(1));
                return unit;
            default:
                Function0 action05 = (Function0) primary;
                String inputText = (String) secondary;
                String errorText = (String) tertiary;
                MutableState mutableState7 = (MutableState) extra;
                Composer composer6 = (Composer) p1;
                int changedFlags5 = ((Integer) p2).intValue();
                if (composer6.Q(changedFlags5 & 1, (changedFlags5 & 3) != 2)) {
                    // The button is enabled only when the state holds true, inputText is non-empty
                    // and errorText is empty. For true, "abc" and "" it is enabled, and any error
                    // text disables it. When the state is true, both strings must be non-null.
                    boolean z = ((Boolean) mutableState7.getValue()).booleanValue() && inputText.length() > 0 && errorText.length() == 0;
                    o0_2 contentPadding = W.E_2.a;
                    // Colors come from the w entry of the ColorScheme read through composer6.j,
                    // once as is and once through t0.q_2.b with 0.3f. The label is a
                    // ButtonLabelContent with kind 1 over the same state.
                    W.x_2.b(action05, null, z, null, W.E_2.a(((ColorScheme) composer6.j(r0_2.a)).w, 0L, t0.q_2.b(((ColorScheme) composer6.j(r0_2.a)).w, 0.3f), 0L, composer6, 10), null, null, null, null, i0.e_2.d(-867066280, new ButtonLabelContent(mutableState7, 1), composer6), composer6, 805306368, 490);
                } else {
                    composer6.T();
                }
                return unit;
        }
    }
}
