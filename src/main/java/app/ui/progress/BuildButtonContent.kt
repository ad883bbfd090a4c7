/*
 * Composable body for the build button. It emits one row node and, inside it, either a progress
 * indicator or an icon, a spacer and a bold label. On recomposition with unchanged input the whole
 * group is skipped. Otherwise the existing node is reused, or created on first insertion, and its
 * measure policy, locals, key hash and modifier are applied. The two branches sit in distinct
 * replace groups keyed by loading. The vector icon is built on first use and stored in
 * BuildIcon.cached, which every instance shares.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.progress

import composition.ComposeNodeSetter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.SolidColor
import t0.ColorValue
import icons.BuildIcon
import layout.ArrangementDefaults
import layout.ButtonScope
import layout.ColumnPolicyFactory
import layout.Spacing
import app.ui2.ButtonComponent
import app.ui2.FormStyle
import W.IconComponent
import app.ui2.LocalFormStyle
import app.ui2.ProgressIndicator
import L0.ComposeNodeConstants
import a0.ComposeSetter
import app.ui.screens.consume
import app.ui.screens.currentLocals
import runtime.end
import runtime.shouldExecute
import androidx.compose.runtime.Composer
import A3.PathBuilder
import m0.Alignments
import m0.ComposedModifierFactory
import m0.o_2 as Modifier
import z0.ImageVectorBuilder
import z0.VectorDefaults

/**
 * Content of the "Build APK/AAB" button: a progress indicator while [loading],
 * otherwise a build icon followed by the label, both drawn in [contentColor].
 */
public class BuildButtonContent(
	private val loading: Boolean,
	private val contentColor: Long,
) : (ButtonScope, Composer, Int) -> Unit {
	override fun invoke(
		scope: ButtonScope,
		composer: Composer,
		changed: Int,
	) {
		// When shouldExecute says no, skipToGroupEnd moves past this group so the composer stays
		// aligned with the slot table.
		if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
			// Row node holding the button content
			val alignment = Alignments.centerVertically
			val measurePolicy = ColumnPolicyFactory.measurePolicy(ArrangementDefaults.center, alignment, composer, 54)
			val keyHash = composer.compoundKeyHash.hashCode()
			val locals = composer.currentLocals()
			val modifier = Modifier.empty
			val materialized = ComposedModifierFactory.materialize(composer, modifier)
			val factory = ComposeNodeConstants.nodeFactory
			// A node is created only while inserting. Otherwise the current one is reused. The
			// matching end(true) below closes it.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSetter.set(ComposeNodeConstants.setMeasurePolicy, composer, measurePolicy)
			ComposeSetter.set(ComposeNodeConstants.setLocals, composer, locals)
			val setKeyHash = ComposeNodeConstants.setKeyHash
			// The key hash is written only for a new node or when the remembered hash differs, so
			// unchanged recompositions skip that update.
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				ComposeNodeSetter.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
			}
			ComposeSetter.set(ComposeNodeConstants.setModifier, composer, materialized)
			// Both branches must close this outer group. The loading branch closes its inner and
			// outer groups together. The other branch closes its empty inner group at once and the
			// outer group after the label.
			composer.startReplaceGroup(-945185359)
			if (loading) {
				composer.startReplaceGroup(-945185701)
				ProgressIndicator.draw(null, 0L, 0f, 0L, 0, 0f, composer, 0, 63)
				composer.end(false)
				composer.end(false)
			} else {
				composer.startReplaceGroup(-949721807)
				composer.end(false)
				// The build icon is created once and cached
				var icon = BuildIcon.cached
				// Only the first composition that finds the cache empty builds the path. Later
				// ones reuse the stored vector.
				if (icon == null) {
					val builder = ImageVectorBuilder("Filled.Build", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
					val fillType = VectorDefaults.defaultFillType
					val brush = SolidColor(ColorValue.defaultFill)
					// Path coordinates use the 24 by 24 viewport given to the builder above.
					val path = PathBuilder(4)
					path.moveTo(22.7f, 19.0f)
					path.lineToRelative(-9.1f, -9.1f)
					path.curveToRelative(0.9f, -2.3f, 0.4f, -5.0f, -1.5f, -6.9f)
					path.curveToRelative(-2.0f, -2.0f, -5.0f, -2.4f, -7.4f, -1.3f)
					path.lineTo(9.0f, 6.0f)
					path.lineTo(6.0f, 9.0f)
					path.lineTo(1.6f, 4.7f)
					path.curveTo(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f)
					path.curveToRelative(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f)
					path.lineToRelative(9.1f, 9.1f)
					path.curveToRelative(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f)
					path.lineToRelative(2.3f, -2.3f)
					path.curveToRelative(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f)
					path.close()
					ImageVectorBuilder.addPath(builder, path.nodes, brush)
					icon = builder.build()
					BuildIcon.cached = icon
				}
				val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 24f)
				val color = contentColor
				IconComponent.icon(icon, null, iconModifier, color, composer, 432, 0)
				Spacing.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
				// The cast throws if the value provided for LocalFormStyle is not a FormStyle.
				val style = (composer.consume(LocalFormStyle.local) as FormStyle).textStyle
				// The label uses the same contentColor as the icon, so both follow whatever color
				// the caller passes.
				ButtonComponent.text(
					"Build APK/AAB", null, color, 0L, null, FontWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, style,
					composer, 1572870, 0, 131002,
				)
				composer.end(false)
			}
			// Closes the row node opened by startReusableNode.
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
