/*
 * Draws a 20-unit move-up or move-down arrow icon as a composable lambda. Compose calls invoke
 * with a Composer and changed flags, and the body either skips or runs. When it runs, it builds
 * the arrow's ImageVector on first use and caches it in a static field on FileNameSanitizer. It
 * then picks a tint from the ColorScheme composition local based on $enabled and $highlighted and
 * hands both to IconComponent.icon. The up and down branches differ only in path, cache field,
 * group keys and label text.
 */
package app.navbar;

import foundationkt.SizeKt;
// The down arrow's cache is FileNameSanitizer's too (app.ui.util.UiHelpers, out of the build, has no such field).
import app.ui2.ColorScheme;
import app.ui2.ColorSchemeLocal;
import app.ui2.IconComponent;
import filenames.FileNameSanitizer;
import graphics.ColorValue;
import graphics.SolidColorBrush;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.EmptyModifier;
import path.PathBuilder;
import pathutil.PathArcHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class MoveItemButton implements Function2 {
    // 0: move up arrow, otherwise: move down arrow
    public final int variant;

    /**
     * When false, the icon uses onSurface at 0.38 alpha and $highlighted is not consulted.
     */
    public final boolean $enabled;

    /**
     * Read only while enabled; true tints the arrow with primary, false with onSurface.
     */
    public final boolean $highlighted;

    public MoveItemButton(int variant, boolean enabled, boolean highlighted) {
        this.variant = variant;
        $enabled = enabled;
        $highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        boolean highlighted = $highlighted;
        boolean enabled = $enabled;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The first argument is false only when the low two bits of changed equal 2, which
                // lets the composer skip. For example, changed 2 gives false, while 0, 1 or 3 give
                // true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon is built once and cached
                    ImageVector imageVector = FileNameSanitizer.keyboardArrowUpIcon;
                    // A null field means first use; the path is built here and stored, so every
                    // later composition reuses the same ImageVector object.
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush fill = new SolidColorBrush(ColorValue.BLACK);
                        // The chevron outline starts at (8.12, 14.71) and rises to the apex (12,
                        // 10.83). The relative step of (3.88, 3.88) lands at (15.88, 14.71), so
                        // the two arms are mirror images about x = 12.
                        PathBuilder pathBuilder = PathArcHelper.moveToLineTo(8.12f, 14.71f, 12.0f, 10.83f);
                        pathBuilder.lineToRelative(3.88f, 3.88f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineTo(12.7f, 8.71f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.lineTo(6.7f, 13.3f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.curveToRelative(0.39f, 0.38f, 1.03f, 0.39f, 1.42f, 0.0f);
                        pathBuilder.close();
                        // The path gets a plain black fill; the state-dependent color is passed
                        // separately to IconComponent.icon below.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                        imageVector = builder.build();
                        FileNameSanitizer.keyboardArrowUpIcon = imageVector;
                    }
                    long color;
                    // Each branch opens its own replaceable group with a distinct key, so flipping
                    // enabled or highlighted between compositions swaps groups instead of
                    // mismatching slots. Every start is paired with an end before the icon call.
                    if (enabled) {
                        composer.startReplaceableGroup(-896914853);
                        if (highlighted) {
                            composer.startReplaceableGroup(248165253);
                            color = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).primary;
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(248169027);
                            color = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurface;
                            composer.endReplaceableGroup();
                        }
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-896639759);
                        color = ColorValue.withAlpha(((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurface, 0.38f);
                        composer.endReplaceableGroup();
                    }
                    // Sized 20 through SizeKt.size on the empty modifier, with the string "Move
                    // Up" passed alongside the cached vector and the chosen color.
                    IconComponent.icon(imageVector, "Move Up", SizeKt.size(emptyModifier, 20), color, composer, 432, 0);
                } else {
                    // When skipped, the composer jumps past this group and the previously emitted
                    // icon stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every variant other than 0 lands here and draws the down arrow, cached separately in
            // keyboardArrowDownIcon.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon is built once and cached
                    ImageVector imageVector = FileNameSanitizer.keyboardArrowDownIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush fill = new SolidColorBrush(ColorValue.BLACK);
                        // The down chevron is the up one flipped about y = 12. It starts at (8.12,
                        // 9.29), dips to (12, 13.17), and the step (3.88, -3.88) ends at (15.88,
                        // 9.29), since 24 − 14.71 = 9.29.
                        PathBuilder pathBuilder = PathArcHelper.moveToLineTo(8.12f, 9.29f, 12.0f, 13.17f);
                        pathBuilder.lineToRelative(3.88f, -3.88f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.lineToRelative(-4.59f, 4.59f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        pathBuilder.lineTo(6.7f, 10.7f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.curveToRelative(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                        imageVector = builder.build();
                        FileNameSanitizer.keyboardArrowDownIcon = imageVector;
                    }
                    long color;
                    if (enabled) {
                        composer.startReplaceableGroup(138666564);
                        if (highlighted) {
                            composer.startReplaceableGroup(-965354884);
                            color = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).primary;
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-965351110);
                            color = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurface;
                            composer.endReplaceableGroup();
                        }
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(138941658);
                        // The disabled state matches the up branch: onSurface at 0.38 alpha
                        // whatever highlighted holds.
                        color = ColorValue.withAlpha(((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurface, 0.38f);
                        composer.endReplaceableGroup();
                    }
                    IconComponent.icon(imageVector, "Move Down", SizeKt.size(emptyModifier, 20), color, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
