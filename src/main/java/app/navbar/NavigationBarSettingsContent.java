/*
 * Composable body for two panels of the navigation-bar editor, selected by variant. Variant 0
 * shows background and content color pickers and an always-show-labels switch; any other variant
 * shows icon size, text size and tonal elevation sliders. Both panels read current values from the
 * shared NavigationBarProps and route each control's changes to firstCallback, secondCallback and
 * thirdCallback in display order. They separate controls with thin outlineVariant dividers and
 * lazily build their vector icons, caching them in static fields on other classes.
 */
package app.navbar;

import layout.PaddingKt;
import app.ui2.BarComponents;
import app.ui2.ColorScheme;
import app.ui2.ColorSchemeLocal;
import colorpicker.ColorSettingComponents;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;
import graphics.ColorValue;
import graphics.SolidColorBrush;
import iconcache.IconCache;
import iconfactory.IconFactory;
import iconsets.ArrowForwardIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import path.PathBuilder;
import pathutil.PathArcHelper;
import renderer.ComponentRendererKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import sliders.SliderComponents;
import switches.SwitchComponents;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class NavigationBarSettingsContent implements Function2 {

    // 0: color and label settings, otherwise: size and elevation settings
    public final int variant;
    /**
     * Read-only source of the values shown; edits leave this panel only through the three
     * callbacks.
     */
    public final NavigationBarProps props;
    /**
     * Meaning depends on variant: background color picker in variant 0, icon size slider
     * otherwise.
     */
    public final Function1 firstCallback;
    /**
     * Content color picker in variant 0, text size slider otherwise.
     */
    public final Function1 secondCallback;
    /**
     * Always-show-labels switch in variant 0, tonal elevation slider otherwise.
     */
    public final Function1 thirdCallback;

    public NavigationBarSettingsContent(NavigationBarProps props, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int variant) {
        this.variant = variant;
        this.props = props;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        NavigationBarProps props = this.props;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Runs the body unless the low two bits of changed equal 2 and the composer allows
                // a skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector backgroundIcon = IconCache.getFormatColorFillIcon();
                    String containerColor = props.getContainerColor();
                    long unspecified = ColorValue.UNSPECIFIED;
                    // The container color is stored as a string and converted by
                    // ArrowForwardIcons.parseColor, with ColorValue.UNSPECIFIED supplied as its
                    // other argument.
                    long containerColorValue = ArrowForwardIcons.parseColor(unspecified, containerColor);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    ColorSettingComponents.colorSetting(emptyModifier, "Background Color", containerColorValue, this.firstCallback, backgroundIcon, composer, 54, 16);
                    float spacing = 8;
                    // Divider spacing of 8 is applied through PaddingKt.padding; the second
                    // divider builds its own identical modifier rather than sharing this one.
                    Modifier modifier = PaddingKt.padding(emptyModifier, 0.0f, spacing, 1);
                    float thickness = (float) 0.5d;
                    CompositionLocal colorSchemeLocal = ColorSchemeLocal.LOCAL;
                    // The divider color is re-read from the ColorScheme local on each composition
                    // and drawn at half alpha with thickness 0.5.
                    BarComponents.divider(modifier, thickness, ColorValue.withAlpha(((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant, 0.5f), composer, 54, 0);
                    ImageVector contentIcon = ComponentRendererKt.getContentColorIcon();
                    // Unlike the background row, this one passes a null modifier and different
                    // trailing ints, while parsing the content color string the same way.
                    ColorSettingComponents.colorSetting(null, "Content Color", ArrowForwardIcons.parseColor(unspecified, props.getContentColor()), this.secondCallback, contentIcon, composer, 48, 17);
                    BarComponents.divider(PaddingKt.padding(emptyModifier, 0.0f, spacing, 1), thickness, ColorValue.withAlpha(((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant, 0.5f), composer, 54, 0);
                    boolean alwaysShowLabel = props.getAlwaysShowLabel();
                    // Icon is built once and cached
                    ImageVector labelIcon = ArrowForwardIcons.labelIcon;
                    // Null means the label icon has not been built yet; once built, it lives in
                    // ArrowForwardIcons.labelIcon and is reused.
                    if (labelIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush fill = new SolidColorBrush(ColorValue.BLACK);
                        // Tag outline: it runs from (17.63, 5.84) along the top to (5, 5.01), down
                        // the left side, and along the bottom to (16, 19). It then goes to (17.63,
                        // 18.16), out to the point at (21.59, 12.58), across to (21.59, 11.42),
                        // and back by (-3.96, -5.58) to the start.
                        PathBuilder pathBuilder = PathArcHelper.moveTo(17.63f, 5.84f);
                        pathBuilder.curveTo(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f);
                        pathBuilder.lineTo(5.0f, 5.01f);
                        pathBuilder.curveTo(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f);
                        pathBuilder.lineTo(16.0f, 19.0f);
                        pathBuilder.curveToRelative(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f);
                        pathBuilder.lineToRelative(3.96f, -5.58f);
                        pathBuilder.curveToRelative(0.25f, -0.35f, 0.25f, -0.81f, 0.0f, -1.16f);
                        pathBuilder.lineToRelative(-3.96f, -5.58f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                        labelIcon = builder.build();
                        ArrowForwardIcons.labelIcon = labelIcon;
                    }
                    // The switch shows props.getAlwaysShowLabel() and reports toggles to
                    // thirdCallback.
                    SwitchComponents.switchRow(null, "Always Show Labels", alwaysShowLabel, this.thirdCallback, labelIcon, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon is built once and cached
                    ImageVector straightenIcon = IconFactory.straightenIcon;
                    // First use builds the ruler icon and stores it in IconFactory.straightenIcon.
                    if (straightenIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Straighten", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush fill = new SolidColorBrush(ColorValue.BLACK);
                        // The first subpath traces a rounded outer bar from x = 1 to 23 and y = 6
                        // to 18. The second traces the inner edge from (21, 16) with four 2-wide
                        // notches, at x = 5–7, 9–11, 13–15 and 17–19, each reaching down to y =
                        // 12.
                        PathBuilder pathBuilder = PathArcHelper.moveToLineTo(21.0f, 6.0f, 3.0f, 6.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(23.0f, 8.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(21.0f, 16.0f);
                        pathBuilder.lineTo(3.0f, 16.0f);
                        pathBuilder.lineTo(3.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(7.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(11.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(15.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.lineTo(19.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                        straightenIcon = builder.build();
                        IconFactory.straightenIcon = straightenIcon;
                    }
                    // A null icon size shows as 24 on the slider; the slider receives 16 and 100
                    // ahead of that value and 1 after it.
                    Float defaultIconSize = props.getDefaultIconSize();
                    SliderComponents.sliderSetting(null, "Icon Size", 16.0f, 100.0f,
                            defaultIconSize != null ? defaultIconSize.floatValue() : 24.0f, 1.0f, straightenIcon, this.firstCallback, composer,
                            200112);
                    float spacing = 8;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier modifier = PaddingKt.padding(emptyModifier, 0.0f, spacing, 1);
                    float thickness = (float) 0.5d;
                    CompositionLocal colorSchemeLocal = ColorSchemeLocal.LOCAL;
                    BarComponents.divider(modifier, thickness, ColorValue.withAlpha(((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant, 0.5f), composer, 54, 0);
                    // The text size row reuses the content color icon from ComponentRendererKt
                    // rather than building one.
                    ImageVector textIcon = ComponentRendererKt.getContentColorIcon();
                    // A null text size shows as 0, unlike the icon size fallback of 24, and is
                    // passed after 0 and 24 the same way.
                    Float itemsTextSize = props.getItemsTextSize();
                    SliderComponents.sliderSetting(null, "Text Size", 0.0f, 24.0f,
                            itemsTextSize != null ? itemsTextSize.floatValue() : 0.0f, 1.0f, textIcon, this.secondCallback, composer, 200112);
                    BarComponents.divider(PaddingKt.padding(emptyModifier, 0.0f, spacing, 1), thickness, ColorValue.withAlpha(((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant, 0.5f), composer, 54, 0);
                    // Icon is built once and cached
                    ImageVector expandIcon = IconCache.expandIcon;
                    // The expand icon is cached in IconCache.expandIcon after the first build.
                    if (expandIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Expand", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush fill = new SolidColorBrush(ColorValue.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(4);
                        // Two 16-wide, 2-high bars at y = 20 to 22 and y = 2 to 4 frame the arrow.
                        pathBuilder.moveTo(4.0f, 20.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(4.0f, 22.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.close();
                        // The double arrow between the bars goes from (13, 9) right to (16, 9), up
                        // to the tip (12, 5), down to (8, 9) and in to (11, 9). It continues down
                        // the shaft to (11, 15), out to (8, 15), to the lower tip (12, 19), to
                        // (16, 15) and back to (13, 15), then closes to (13, 9).
                        pathBuilder.moveTo(13.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.lineToRelative(-4.0f, -4.0f);
                        pathBuilder.lineToRelative(-4.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.lineTo(8.0f, 15.0f);
                        pathBuilder.lineToRelative(4.0f, 4.0f);
                        pathBuilder.lineToRelative(4.0f, -4.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                        expandIcon = builder.build();
                        IconCache.expandIcon = expandIcon;
                    }
                    // Tonal elevation is passed as read with no null fallback, and uses 2 where
                    // the other sliders use 1.
                    SliderComponents.sliderSetting(null, "Tonal Elevation", 0.0f, 24.0f, props.getTonalElevation(), 2.0f, expandIcon, this.thirdCallback, composer, 200112);
                } else {
                    // Skipping keeps the sliders emitted by the last full run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
