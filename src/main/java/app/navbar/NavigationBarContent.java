/*
 * Adapts one two-argument composable callback into one of two bodies, chosen by kind, which each
 * constructor fixes: 0 for the navigation bar settings section, 1 for a FormFields.Content call.
 * Both constructors store their arguments in the same generic fields. invoke casts each field back
 * to the type its kind stored, so a field's meaning depends on kind. Kind 0 draws a header
 * section, with a lazily built list icon and the title "Basic" when the bar is enabled, then an
 * animated block labelled "customisation" holding NavBarSettingsContent. Kind 1 forwards every
 * stored value unchanged to FormFields.Content.
 */
package app.navbar;

import runtime.MutableState;
import runtime.ComposerEmptyKey;
import runtime.ComposeSetter;
import runtime.Composer;
import runtime.ComposerCompanion;

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;

import app.ui.screens.SwitchLambda;

import core.Unit;
import core.ComposableSlot;

import graphics.ColorPainterBrush;
import graphics.ColorValue;

import transitions.EnterTransition;
import transitions.ExitTransition;
import transitions.Transitions;

import vector.ImagePainter;
import vector.ImageVector;
import vector.ImageVectorBuilder;

import paths.PathBuilder;

import pathops.PathSegments;

import iconcache.DelayKt;

import sections.ImageKt;

import composables.ComposableLambdas;

import lambdas.HeaderContentLambda;

import forms.FormFields;

import ui.Modifier;

import callbacks.Action0;
import callbacks.Action1;
import callbacks.SuspendFunction2;

public final class NavigationBarContent implements SuspendFunction2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats anything other than 0
     * as the form branch.
     */
    public final int kind;
    /**
     * Holds NavigationBarProps for kind 0 and a Modifier for kind 1.
     */
    public final Object payload;
    public final Object titleText;
    public final Object subtitleText;
    public final Action1 primaryProvider;
    /**
     * For kind 0 this is the selected index handed to the settings content; for kind 1 it is the
     * base changed-flags value for FormFields.Content.
     */
    public final int selected;
    public final Object iconA;
    public final Object iconB;
    public final Object iconC;
    /**
     * For kind 0 this is the item count for the settings content; for kind 1 it is the final int
     * argument of FormFields.Content.
     */
    public final int itemCount;
    public final Action1 labelProvider;
    /**
     * A SuspendFunction2 click handler for kind 0 and a String for kind 1, so the cast in invoke
     * must match kind.
     */
    public final Object clickHandler;
    public final Action1 modifierProvider;
    public final Action1 contentProvider;
    public final ComposableSlot slotA;
    public final ComposableSlot slotB;
    public final ComposableSlot slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;
    public final Object slotG;

    /**
     * For kind 0 the three MutableState values go into iconA to iconC, and the trailing Action1
     * callbacks fill titleText, subtitleText and slotA to slotG in that order; invoke reads them
     * back in the same order for NavBarSettingsContent.
     */
    public NavigationBarContent(NavigationBarProps navBar, Action1 primaryProvider, int index, MutableState iconA, MutableState iconB, MutableState iconC, int itemCount, Action1 labelProvider, SuspendFunction2 clickHandler, Action1 modifierProvider, Action1 contentProvider, Action1 titleText, Action1 subtitleText, Action1 slotA, Action1 slotB, Action1 slotC, Action1 slotD, Action1 slotE, Action1 slotF, Action1 slotG) {
        this.kind = 0;
        this.payload = navBar;
        this.primaryProvider = primaryProvider;
        this.selected = index;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.itemCount = itemCount;
        this.labelProvider = labelProvider;
        this.clickHandler = clickHandler;
        this.modifierProvider = modifierProvider;
        this.contentProvider = contentProvider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
    }

    /**
     * For kind 1 Strings, Action0 and Action1 values are spread over the generic fields; the
     * default branch of invoke reads each back under its constructor parameter name.
     */
    public NavigationBarContent(Modifier modifier, String outputName, String traceType, Action0 modifiers, Action0 beginTrace, Action0 endTrace, String metadata, String tags, String inputPath, String layerType, String inputType, String outputPath, Action1 decodedByteBuffer, Action1 modifiedImage, Action1 resultLabel, String zOrderType, Action1 step, String metadata2, int alpha, int colorFilter) {
        this.kind = 1;
        this.payload = modifier;
        this.titleText = outputName;
        this.subtitleText = traceType;
        this.slotA = modifiers;
        this.slotB = beginTrace;
        this.slotC = endTrace;
        this.slotD = metadata;
        this.slotE = tags;
        this.slotF = inputPath;
        this.slotG = layerType;
        this.iconA = inputType;
        this.iconB = outputPath;
        this.primaryProvider = decodedByteBuffer;
        this.labelProvider = modifiedImage;
        this.modifierProvider = resultLabel;
        this.iconC = zOrderType;
        this.contentProvider = step;
        this.clickHandler = metadata2;
        this.selected = alpha;
        this.itemCount = colorFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                NavigationBarProps navBar = (NavigationBarProps) this.payload;
                MutableState selectedState = (MutableState) this.iconA;
                MutableState iconUncheckOnRelease = (MutableState) this.iconB;
                MutableState mutableState = (MutableState) this.iconC;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.clickHandler;
                Action1 action1 = (Action1) this.titleText;
                Action1 iconSourceUncheckOnRelease = (Action1) this.subtitleText;
                Action1 iconSourcePress = (Action1) this.slotA;
                Action1 action12 = (Action1) this.slotB;
                Action1 action13 = (Action1) this.slotC;
                Action1 iconSourceUncheck = (Action1) this.slotD;
                Action1 action14 = (Action1) this.slotE;
                Action1 action15 = (Action1) this.slotF;
                Action1 action16 = (Action1) this.slotG;
                // The first argument is the composer and the second the packed changed flags from
                // the caller.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute allows it: it receives bit 0 of the flags
                // and whether the low two bits differ from 2, so flags 2 give (0, false) and flags
                // 3 give (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A disabled bar shows no title and, below, no icon, so Section receives null
                    // for both.
                    String title = navBar.getEnabled() ? "Basic" : null;
                    ImageVector result;
                    if (navBar.getEnabled()) {
                        // The list icon is built on first use and cached
                        result = DelayKt.listIcon;
                        // The null check means the path is built only on the first enabled pass;
                        // later passes and instances reuse the stored vector.
                        if (result == null) {
                            ImagePainter format = new ImagePainter("AutoMirrored.Outlined.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int i4 = ImageVectorBuilder.fillType;
                            ColorPainterBrush unchangedColor = new ColorPainterBrush(ColorValue.defaultColor);
                            PathBuilder chipData = new PathBuilder(4);
                            chipData.moveTo(3.0f, 13.0f);
                            chipData.horizontalLineToRelative(2.0f);
                            chipData.verticalLineToRelative(-2.0f);
                            PathSegments.finishSegment(chipData, 3.0f, 11.0f, 2.0f);
                            PathSegments.startSegment(chipData, 3.0f, 17.0f, 2.0f, -2.0f);
                            PathSegments.finishSegment(chipData, 3.0f, 15.0f, 2.0f);
                            chipData.moveTo(3.0f, 9.0f);
                            chipData.horizontalLineToRelative(2.0f);
                            chipData.lineTo(5.0f, 7.0f);
                            PathSegments.finishSegment(chipData, 3.0f, 7.0f, 2.0f);
                            PathSegments.startSegment(chipData, 7.0f, 13.0f, 14.0f, -2.0f);
                            PathSegments.finishSegment(chipData, 7.0f, 11.0f, 2.0f);
                            PathSegments.startSegment(chipData, 7.0f, 17.0f, 14.0f, -2.0f);
                            PathSegments.finishSegment(chipData, 7.0f, 15.0f, 2.0f);
                            chipData.moveTo(7.0f, 7.0f);
                            chipData.verticalLineToRelative(2.0f);
                            chipData.horizontalLineToRelative(14.0f);
                            chipData.lineTo(21.0f, 7.0f);
                            chipData.lineTo(7.0f, 7.0f);
                            chipData.close();
                            PathSegments.startSegment(chipData, 3.0f, 13.0f, 2.0f, -2.0f);
                            PathSegments.finishSegment(chipData, 3.0f, 11.0f, 2.0f);
                            PathSegments.startSegment(chipData, 3.0f, 17.0f, 2.0f, -2.0f);
                            PathSegments.finishSegment(chipData, 3.0f, 15.0f, 2.0f);
                            chipData.moveTo(3.0f, 9.0f);
                            chipData.horizontalLineToRelative(2.0f);
                            chipData.lineTo(5.0f, 7.0f);
                            PathSegments.finishSegment(chipData, 3.0f, 7.0f, 2.0f);
                            PathSegments.startSegment(chipData, 7.0f, 13.0f, 14.0f, -2.0f);
                            PathSegments.finishSegment(chipData, 7.0f, 11.0f, 2.0f);
                            PathSegments.startSegment(chipData, 7.0f, 17.0f, 14.0f, -2.0f);
                            PathSegments.finishSegment(chipData, 7.0f, 15.0f, 2.0f);
                            chipData.moveTo(7.0f, 7.0f);
                            chipData.verticalLineToRelative(2.0f);
                            chipData.horizontalLineToRelative(14.0f);
                            chipData.lineTo(21.0f, 7.0f);
                            chipData.lineTo(7.0f, 7.0f);
                            chipData.close();
                            // The finished path is added with a brush of the default color, and
                            // build() produces the vector that is cached just below.
                            ImagePainter.addPath(format, chipData.nodes, unchangedColor);
                            result = format.build();
                            DelayKt.listIcon = result;
                        }
                    } else {
                        result = null;
                    }
                    // The header content is HeaderContentLambda(15, navBar, primaryProvider),
                    // wrapped through ComposableLambdas.rememberLambda with the composer.
                    ImageKt.Section(null, result, title, null, false, false, null, ComposableLambdas.rememberLambda(-1251027005, new HeaderContentLambda(15, navBar, primaryProvider), composer), composer, 12582912, 121);
                    // This flag decides whether the animated "customisation" block is shown.
                    boolean enabled = navBar.getEnabled();
                    EnterTransition enterBase = Transitions.enterDefault(null, 3);
                    // Each remembered value is read and, if still empty, created and stored in the
                    // same order on every pass. SwitchLambda(7) is therefore made once and reused
                    // as the enter offset function.
                    Object enterOffset = composer.rememberedValue();
                    ComposerEmptyKey empty = ComposerCompanion.EMPTY;
                    if (enterOffset == empty) {
                        enterOffset = new SwitchLambda(7);
                        composer.updateRememberedValue(enterOffset);
                    }
                    // The final enter transition combines the default enter with one driven by the
                    // remembered offset function.
                    EnterTransition enter = enterBase.plus(Transitions.enterWith(null, (Action1) enterOffset, 7));
                    ExitTransition exit = Transitions.exitDefault(null, 3);
                    // The same create-once step gives SwitchLambda(8) for the exit offset, which
                    // joins the default exit below.
                    Object exitOffset = composer.rememberedValue();
                    if (exitOffset == empty) {
                        exitOffset = new SwitchLambda(8);
                        composer.updateRememberedValue(exitOffset);
                    }
                    // The settings body gets the selected index, the three states, the props, the
                    // item count and every stored callback, and is passed with the enabled flag
                    // and both transitions to b_2.d.
                    androidx.compose.animation.b_2.d(enabled, null, enter, exit.plus(Transitions.exitWith(null, (Action1) exitOffset, 7)), "customisation", ComposableLambdas.rememberLambda(-1061326547, new NavBarSettingsContent(selected, selectedState, iconUncheckOnRelease, mutableState, navBar, itemCount, labelProvider, suspendFunction2, modifierProvider, contentProvider, action1, iconSourceUncheckOnRelease, iconSourcePress, action12, action13, iconSourceUncheck, action14, action15, action16), composer), composer, 224640, 2);
                } else {
                    // When skipping is allowed, the composer jumps past this group and keeps the
                    // content from the previous pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The form branch casts the generic fields back to the types the second
                // constructor stored.
                Modifier modifier = (Modifier) this.payload;
                String outputName = (String) this.titleText;
                String traceType = (String) this.subtitleText;
                Action0 modifiers = (Action0) this.slotA;
                Action0 beginTrace = (Action0) this.slotB;
                Action0 endTrace = (Action0) this.slotC;
                String metadata = (String) this.slotD;
                String tags = (String) this.slotE;
                String inputPath = (String) this.slotF;
                String layerType = (String) this.slotG;
                String inputType = (String) this.iconA;
                String outputPath = (String) this.iconB;
                String zOrderType = (String) this.iconC;
                String metadata2 = (String) this.clickHandler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the flags are updated; a stored value of 6 is passed
                // on as 7.
                int changed = ComposeSetter.updateChangedFlags(this.selected | 1);
                // Everything is forwarded in the second constructor's order, with itemCount as the
                // trailing int.
                FormFields.Content(modifier, outputName, traceType, modifiers, beginTrace, endTrace, metadata, tags, inputPath, layerType, inputType, outputPath, this.primaryProvider, this.labelProvider, this.modifierProvider, zOrderType, this.contentProvider, metadata2, composer, changed, this.itemCount);
                return Unit.INSTANCE;
            }
        }
    }
}
