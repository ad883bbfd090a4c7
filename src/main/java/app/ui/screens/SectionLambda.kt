/*
 * Provides many small composable bodies through one Function3 object, and the constructor's
 * caseIndex chooses which body runs on each invoke. Every body reads its three arguments as a
 * receiver scope, the current Composer and an Int of change flags, and returns Unit. All bodies
 * except the badge body run only when shouldExecute allows and call skipToGroupEnd otherwise; they
 * draw feature-list sections, button labels (some with an icon first), a selection badge and two
 * card icons. Three vector icons are built the first time they are needed and kept in static
 * fields on ItemIcons and FileUtils, so later calls reuse them. The badge and card bodies emit a
 * Box node by hand through internal Composer calls, which is why the file opts into
 * InternalComposeApi.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import C.ButtonScope
import runtime.shouldExecute
import C.CardScope
import C.BoxLayoutFactory
import C.Spacer

import W.FormStyle
import W.LocalFormStyle
import W.IconComponent
import W.ButtonComponent
import W.ColorScheme
import W.ContentColorLocal

import androidx.compose.runtime.Composer
import a0.ComposeSetter

import L0.ComposeNodeConstants

import q8.ComposeNodeSetter

import m0.ComposedModifierFactory
import m0.Alignments
import androidx.compose.ui.Modifier

import foundationkt.BackgroundKt
import foundationkt.PaddingKt
import foundationkt.SizeKt

import A3.PathBuilder
import A5.Dimens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibilityScope

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.ui.graphics.SolidColor
import t0.ColorValue

import z0.VectorDefaults
import z0.ImageVectorBuilder


import oc.ArrayOps

import R8.PathArcHelper

import Xd.IconFactory
import a.AppIcons
import s8.Icons
import sd.FileUtils
import sd.checkIcon
import sd.phoneIcon
import D0.websiteIcon
import W6.FeatureIcons
import U6.ItemIcons

/**
 * Each instance is bound to one body for its whole life. Values 0 through 27 select specific
 * bodies, and any other value, negatives included, reaches the phone-card body; for example
 * SectionLambda(28) and SectionLambda(-1) render the same thing.
 */
class SectionLambda(val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments are cast with as. A receiver of the wrong scope type, a second argument that is
     * not a Composer, or a third argument that is null or not an Int makes the cast throw before
     * anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The second argument is false only when bit 16 of changed is set and bit 1 is
                // clear: changed = 16 gives 16 and so false, while changed = 0 and changed = 17
                // both give true. Whenever shouldExecute returns false, the else branch skips the
                // group and none of the body is emitted.
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // Build the icon once and cache it
                    var widgets = ItemIcons.widgets
                    // A null field means no earlier call has built the vector. The result is
                    // written back at the end of this block, so only the first call pays for
                    // building the path and later calls go straight to the section.
                    if (widgets == null) {
                        val builder = ImageVectorBuilder("Filled.Widgets", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.fillType
                        val brush = SolidColor(ColorValue.black)
                        val path = PathBuilder(4)
                        // The first square is traced from (13,13) to (13,21), then to (21,21),
                        // then to (21,13), and close() returns to the start, giving an 8-by-8
                        // square.
                        path.moveTo(13.0f, 13.0f)
                        path.verticalLineToRelative(8.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.verticalLineToRelative(-8.0f)
                        path.horizontalLineToRelative(-8.0f)
                        path.close()
                        // The second square covers x 3..11 and y 13..21; lineTo(3,13) is absolute,
                        // and the last relative step returns to (3,21).
                        path.moveTo(3.0f, 21.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.verticalLineToRelative(-8.0f)
                        path.lineTo(3.0f, 13.0f)
                        path.verticalLineToRelative(8.0f)
                        path.close()
                        // The third square covers x 3..11 and y 3..11. It mixes relative and
                        // absolute steps but ends back at (3,3) before close().
                        path.moveTo(3.0f, 3.0f)
                        path.verticalLineToRelative(8.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.lineTo(11.0f, 3.0f)
                        path.lineTo(3.0f, 3.0f)
                        path.close()
                        // The fourth shape is a diamond centred near (16.66,7.34). It runs to
                        // (11,7.34) and (16.66,13), then the relative step of +5.66,-5.66 reaches
                        // (22.32,7.34), and the step of -5.66,-5.65 lands back on (16.66,1.69).
                        path.moveTo(16.66f, 1.69f)
                        path.lineTo(11.0f, 7.34f)
                        path.lineTo(16.66f, 13.0f)
                        path.lineToRelative(5.66f, -5.66f)
                        path.lineToRelative(-5.66f, -5.65f)
                        path.close()
                        // All four subpaths go into a single path with one brush, so they share
                        // the same black fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, brush)
                        widgets = builder.build()
                        ItemIcons.widgets = widgets
                    }
                    // The section gets a title, the icon and a list of four items. Cases 1 through
                    // 4 make the same call with other titles, icons and lists, so any change to
                    // this call's arguments has to be repeated in all five cases.
                    FeatureList.section("UI Components", widgets, ArrayOps.listOf(arrayOf("Bottom Navigation Bar", "Navigation Drawer", "Circular Progress Bar", "Adjust ProgressBar Position")), composer, 390)
                } else composer.skipToGroupEnd()
                return Unit
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // The icon here comes from calling ItemIcons.coreFeatures() on each run, not
                    // from a field checked in this branch.
                    FeatureList.section("Core Features", ItemIcons.coreFeatures(), ArrayOps.listOf(arrayOf("Fully Offline Mode", "WebView Configuration Settings", "Advanced Cache Management", "Customise app without updating")), composer, 390)
                } else composer.skipToGroupEnd()
                return Unit
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // Build the icon once and cache it
                    var image = FileUtils.image
                    // This uses the same build-once pattern as the widgets icon, but the cached
                    // vector lives in FileUtils.image.
                    if (image == null) {
                        val builder = ImageVectorBuilder("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.fillType
                        val brush = SolidColor(ColorValue.black)
                        val path = PathBuilder(4)
                        // The outer frame has edges at x 3 and 21 and at y 3 and 21. Each corner
                        // is a relative curve spanning 2 units; for example, from (21,5) the first
                        // curve ends at (19,3).
                        path.moveTo(21.0f, 19.0f)
                        path.verticalLineTo(5.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.horizontalLineTo(5.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(14.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.close()
                        // The inner mountain shape goes from (8.5,13.5) to (11,16.51), then to
                        // (14.5,12), then to (19,18). horizontalLineTo(5) moves to (5,18), and the
                        // final +3.5,-4.5 step returns to (8.5,13.5).
                        path.moveTo(8.5f, 13.5f)
                        path.lineToRelative(2.5f, 3.01f)
                        path.lineTo(14.5f, 12.0f)
                        path.lineToRelative(4.5f, 6.0f)
                        path.horizontalLineTo(5.0f)
                        path.lineToRelative(3.5f, -4.5f)
                        path.close()
                        ImageVectorBuilder.addPath(builder, path.nodes, brush)
                        image = builder.build()
                        FileUtils.image = image
                    }
                    // This section has only two items. Nothing in the call here requires a fixed
                    // list length.
                    FeatureList.section("Icons & Assets", image, ArrayOps.listOf(arrayOf("Material Icons", "Custom Icon Upload")), composer, 390)
                } else composer.skipToGroupEnd()
                return Unit
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // The icon comes from Icons.customization(), evaluated on every run of this
                    // branch.
                    FeatureList.section("Customization", Icons.customization(), ArrayOps.listOf(arrayOf("Advanced UI Item Customization", "Theme Editor", "Layout Customization", "Font Management")), composer, 390)
                } else composer.skipToGroupEnd()
                return Unit
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // This is the same section call as in cases 0 to 3; only the title, the icon
                    // source and the item strings differ.
                    FeatureList.section("Future Enhancements", FeatureIcons.upcoming(), ArrayOps.listOf(arrayOf("Conditional UI Elements", "User Onboarding Guides", "Interactive Tutorials", "Usage Analytics")), composer, 390)
                } else composer.skipToGroupEnd()
                return Unit
            }
            5 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // Cases 5, 9 to 12, 14 and 17 to 26 each render a single label, passing
                    // identical arguments apart from the text. For example, cases 5, 14 and 18 all
                    // show "Cancel".
                    ButtonComponent.label("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            6 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // The icon, the Spacer and the label are emitted in this order inside the
                    // button content, so reordering these calls reorders the children.
                    IconComponent.icon(AppIcons.cancel(), "Cancel", SizeKt.k(Modifier, 18.0f), 0L, composer, 432, 8)
                    Spacer.draw(composer, SizeKt.o(Modifier, 8.0f))
                    ButtonComponent.label("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            7 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // This is the only label in the file that passes a text style. It reads the
                    // FormStyle provided through LocalFormStyle and hands over its labelStyle; the
                    // cast throws if the provided value is not a FormStyle.
                    ButtonComponent.label("Restore Purchases", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(LocalFormStyle.local) as FormStyle).labelStyle, composer, 6, 0, 131070)
                } else composer.skipToGroupEnd()
                return Unit
            }
            8 -> {
                // Unlike every other branch, this one has no shouldExecute check. The badge is
                // emitted on every invocation, whatever changed holds.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val modifier = SizeKt.k(Modifier, 20.0f)
                val colorsLocal = ContentColorLocal.local
                // The badge background colour here and the check tint further down both come from
                // the ColorScheme read through ContentColorLocal, and each is consumed separately.
                val background = BackgroundKt.b(modifier, (composer.consume(colorsLocal) as ColorScheme).badgeBackground, RoundedCornerShape(10))
                val boxMeasurePolicy = BoxLayoutFactory.measurePolicy(Alignments.center, false)
                // The key hash here comes from ComposeSetter.compositeKeyHash, while the two card
                // bodies use composer.compoundKeyHash.hashCode().
                val keyHash = ComposeSetter.compositeKeyHash(composer)
                val locals = composer.currentLocals()
                // The background modifier is materialized against this composer before the node is
                // opened, and the result is what gets set on the node below.
                val materialized = ComposedModifierFactory.materialize(composer, background)
                val factory = ComposeNodeConstants.nodeFactory
                // Emit the Box node and set its measure policy, locals, key hash and modifier
                composer.startNode()
                // inserting is true the first time this position is composed, so a node is created
                // from the factory. On recomposition the existing node is reused, and only the
                // updates below touch it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else composer.useNode()
                // These update calls sit between startNode and end(true), so they apply to the
                // node just created or reused.
                ComposeSetter.update(ComposeNodeConstants.setMeasurePolicy, composer, boxMeasurePolicy)
                ComposeSetter.update(ComposeNodeConstants.setLocals, composer, locals)
                val setter = ComposeNodeConstants.setKeyHash
                // The key hash is written on insertion, or when the value remembered at this slot
                // differs from the current hash. A reused node with an unchanged hash skips the
                // setter entirely.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodeSetter.setKeyHash(keyHash, composer, keyHash, setter)
                }
                ComposeSetter.update(ComposeNodeConstants.setModifier, composer, materialized)
                val check = checkIcon()
                val tint = (composer.consume(colorsLocal) as ColorScheme).onBadge
                // The check icon is emitted before end(true), which makes it a child of the badge
                // Box rather than a sibling of it.
                IconComponent.icon(check, "Selected", SizeKt.k(Modifier, 12.0f), tint, composer, 432, 0)
                // This closes the node opened by startNode. In this file, every startNode is
                // paired with exactly one end(true) on the same path.
                composer.end(true)
                return Unit
            }
            9 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("I'll do it later", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            10 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Change Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            11 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Reset Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            12 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Sign In", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            13 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // The icon modifier is built by PaddingKt.q with Dimens.iconSpacing as one of
                    // its values. Cases 15 and 16 build the same modifier.
                    IconComponent.icon(IconFactory.lock(), "Change Password Icon", PaddingKt.q(Modifier, 0.0f, 0.0f, Dimens.iconSpacing, 0.0f, 11), 0L, composer, 48, 8)
                    ButtonComponent.label("Change Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            14 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            15 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // Build the icon once and cache it
                    var exitToApp = ItemIcons.exitToApp
                    // This uses the same build-once pattern, with the result stored in
                    // ItemIcons.exitToApp.
                    if (exitToApp == null) {
                        val builder = ImageVectorBuilder("Filled.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.fillType
                        val brush = SolidColor(ColorValue.black)
                        // The arrow path starts from PathArcHelper.startPath. Its first coordinate
                        // pair, (10.09,15.59), is exactly where the arrow's last relative step
                        // lands, so close() seals the arrow without a stray edge.
                        val path = PathArcHelper.startPath(10.09f, 15.59f, 11.5f, 17.0f)
                        path.lineToRelative(5.0f, -5.0f)
                        path.lineToRelative(-5.0f, -5.0f)
                        path.lineToRelative(-1.41f, 1.41f)
                        // The arrow shaft runs from (12.67,11) to (3,11), down to (3,13), out to
                        // (12.67,13), and then the -2.58,+2.59 step reaches (10.09,15.59).
                        path.lineTo(12.67f, 11.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(9.67f)
                        path.lineToRelative(-2.58f, 2.59f)
                        path.close()
                        // The frame runs from (19,3) around to (21,5). It leaves an opening on the
                        // left between y 9 and y 15, where the inner edge steps in to x 5; for
                        // example, the stub from (3,9) to (5,9) marks where the opening starts.
                        path.moveTo(19.0f, 3.0f)
                        path.horizontalLineTo(5.0f)
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(4.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(5.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.verticalLineToRelative(14.0f)
                        path.horizontalLineTo(5.0f)
                        path.verticalLineToRelative(-4.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineToRelative(4.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.verticalLineTo(5.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        ImageVectorBuilder.addPath(builder, path.nodes, brush)
                        exitToApp = builder.build()
                        ItemIcons.exitToApp = exitToApp
                    }
                    // The sign-out row uses the cached vector together with the same icon modifier
                    // as cases 13 and 16, then the label.
                    IconComponent.icon(exitToApp, "Sign Out Icon", PaddingKt.q(Modifier, 0.0f, 0.0f, Dimens.iconSpacing, 0.0f, 11), 0L, composer, 48, 8)
                    ButtonComponent.label("Sign Out", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            16 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // The delete icon comes from Icons.delete() on each run. The layout is
                    // otherwise identical to cases 13 and 15.
                    IconComponent.icon(Icons.delete(), "Delete Account Icon", PaddingKt.q(Modifier, 0.0f, 0.0f, Dimens.iconSpacing, 0.0f, 11), 0L, composer, 48, 8)
                    ButtonComponent.label("Delete Account", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            17 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Change Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            18 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            19 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // This is a label-only body like case 5; only the text differs.
                    ButtonComponent.label("Other", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            20 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Sign Up", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            21 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Sign In", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            22 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // This is a label-only body; its text is the one string in this group ending
                    // in a question mark.
                    ButtonComponent.label("Forgot Password?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            23 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Sign In", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            24 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Sign Up", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            25 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    // Cases 20, 24 and 25 render identical "Sign Up" labels. They stay separate
                    // indexes, so instances created with different caseIndex values produce equal
                    // output.
                    ButtonComponent.label("Sign Up", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            26 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    ButtonComponent.label("Sign In", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                return Unit
            }
            // Index 27 hands all three raw arguments to drawWebsiteCard. Every index not matched
            // above reaches the else branch.
            27 -> return drawWebsiteCard(p1, p2, p3)
            else -> {
                // The phone card builds the same Box as drawWebsiteCard. It differs only in the
                // icon, its description and the tint field read from ColorScheme: appTint here
                // instead of websiteTint.
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    val fillSize = SizeKt.d(Modifier, 1.0f)
                    val boxMeasurePolicy = BoxLayoutFactory.measurePolicy(Alignments.center, false)
                    // The key hash is the compound key hash passed through hashCode(), and it is
                    // compared below with the value remembered at this slot.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifierFactory.materialize(composer, fillSize)
                    val factory = ComposeNodeConstants.nodeFactory
                    // Emit the Box node and set its measure policy, locals, key hash and modifier
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else composer.useNode()
                    ComposeSetter.update(ComposeNodeConstants.setMeasurePolicy, composer, boxMeasurePolicy)
                    ComposeSetter.update(ComposeNodeConstants.setLocals, composer, locals)
                    val setter = ComposeNodeConstants.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeSetter.setKeyHash(keyHash, composer, keyHash, setter)
                    }
                    ComposeSetter.update(ComposeNodeConstants.setModifier, composer, materialized)
                    // The icon is emitted before end(true), so it becomes the Box's only child;
                    // the box measure policy was built with Alignments.center.
                    IconComponent.icon(phoneIcon(), "Mobile App", SizeKt.k(Modifier, 40.0f), (composer.consume(ContentColorLocal.local) as ColorScheme).appTint, composer, 432, 0)
                    composer.end(true)
                } else composer.skipToGroupEnd()
                return Unit
            }
        }
    }

    /**
     * Renders the card body selected by caseIndex 27. Under the same skip check as the other
     * bodies, it opens a Box whose modifier comes from SizeKt.d and whose measure policy uses
     * Alignments.center. It then places the website icon inside, tinted from
     * ColorScheme.websiteTint.
     */
    private fun drawWebsiteCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as CardScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            val fillSize = SizeKt.d(Modifier, 1.0f)
            val boxMeasurePolicy = BoxLayoutFactory.measurePolicy(Alignments.center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ComposedModifierFactory.materialize(composer, fillSize)
            val factory = ComposeNodeConstants.nodeFactory
            // Emit the Box node and set its measure policy, locals, key hash and modifier
            composer.startNode()
            // A new node is created only when inserting; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else composer.useNode()
            ComposeSetter.update(ComposeNodeConstants.setMeasurePolicy, composer, boxMeasurePolicy)
            ComposeSetter.update(ComposeNodeConstants.setLocals, composer, locals)
            val setter = ComposeNodeConstants.setKeyHash
            // As in the other two Box bodies, the key hash setter runs only on insertion or when
            // the remembered value no longer matches.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeNodeSetter.setKeyHash(keyHash, composer, keyHash, setter)
            }
            ComposeSetter.update(ComposeNodeConstants.setModifier, composer, materialized)
            // The icon must be emitted before end(true) so that it becomes a child of this Box.
            IconComponent.icon(websiteIcon(), "Website", SizeKt.k(Modifier, 40.0f), (composer.consume(ContentColorLocal.local) as ColorScheme).websiteTint, composer, 432, 0)
            // This call closes the Box opened by startNode above; it is reached only when
            // shouldExecute allowed the body to run.
            composer.end(true)
        } else composer.skipToGroupEnd()
        return Unit
    }
}
