/*
 * Lays out one card row: a weighted text column with title and subtitle, then a button group. The
 * group holds a column of two small icon buttons followed by two filled icon buttons. Every layout
 * node is emitted by hand with startNode, create-or-reuse, the setter updates and a matching
 * end(true), so the nesting of these calls mirrors the visual tree and must stay balanced. The
 * selected flag switches the colour scheme roles read for the text and the edit button, and the
 * remove button's action is remembered against checkedState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.navbar

import androidx.compose.foundation.layout.LayoutWeightElement
import checks.ArgumentChecks
import helpers.CompositionHelpers
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.RowPolicies
import material.IconButtonStyles
import material.MaterialComponents
import material.TextViews
import node.NodeSetters
import runtime.SlotMarkers
import runtime.UiComposer
import runtime.ComposerOps
import runtime.ValueState
import runtime.end
import runtime.localMap
import runtime.shouldExecute
import app.navbar.MoveItemButton as IconButtonContent
import stateactions.StateAction
import graphics.Colors
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

// Card content: title and subtitle on the left, two icon buttons and two filled icon buttons on the right.
class SettingsCardContent(
    val selected: Boolean,
    val title: String,
    val subtitle: String,
    val onFirstClick: () -> Any?,
    val checkedState: ValueState,
    val onSecondClick: () -> Any?,
    val firstEnabled: Boolean,
    val onThirdClick: () -> Any?,
    val secondEnabled: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        scope as ColumnContentScope
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        // The body runs only when the composer decides from the change bits that it must;
        // otherwise skipToGroupEnd keeps the content emitted before.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val base = EmptyModifier.INSTANCE
            val rowModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.e(base, 1.0f), 12f
            )
            val spaceBetween = Arrangements.SPACE_BETWEEN
            val centerVertically = Alignments.CENTER_VERTICALLY
            // Space-between with vertical centring puts the text column at the start of the row
            // and the button group at the end.
            val rowPolicy = RowPolicies.create(spaceBetween, centerVertically, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.localMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = NodeSetters.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.SET_MEASURE_POLICY
            ComposerOps.update(setPolicy, composer, rowPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            ComposerOps.update(setLocals, composer, locals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // Here and in each nested node below, the key hash is applied only on insert or when
            // the slot holds a different value, which avoids a redundant node update on
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            ComposerOps.update(setModifier, composer, materialized)
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true gives the text column all the width the buttons leave,
            // so a long title does not push the buttons out of the row.
            val weight = LayoutWeightElement(1.0f, true)
            val top = Arrangements.TOP
            val start = Alignments.START
            val textColumnPolicy = ColumnPolicies.create(top, start, composer, 0)
            val textKeyHash = composer.compoundKeyHash.hashCode()
            val textLocals = composer.localMap()
            val textModifier = ModifierMaterializer.materialize(composer, weight)
            // This node is the text column; the end(true) after the subtitle closes it before the
            // button group starts.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerOps.update(setPolicy, composer, textColumnPolicy)
            ComposerOps.update(setLocals, composer, textLocals)
            if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                CompositionHelpers.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
            }
            ComposerOps.update(setModifier, composer, textModifier)
            val titleStyle = MaterialComponents.typography(composer).titleStyle
            val isSelected = selected
            val titleColor: Long
            // Each branch reads its colour inside its own replace group with a distinct key, so
            // toggling selected swaps groups instead of reading the other branch's slots. The same
            // pattern repeats for every colour below.
            if (isSelected) {
                composer.startReplaceGroup(1704930307)
                titleColor = MaterialComponents.colorScheme(composer).onPrimaryContainer
                composer.end(false)
            } else {
                composer.startReplaceGroup(1704933306)
                titleColor = MaterialComponents.colorScheme(composer).onSurface
                composer.end(false)
            }
            TextViews.show(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
            val bodyStyle = MaterialComponents.typography(composer).bodyStyle
            val subtitleColor: Long
            if (isSelected) {
                composer.startReplaceGroup(1704944611)
                // Selected subtitles reuse the title's onPrimaryContainer at 70 percent alpha;
                // unselected ones use onSurfaceVariant.
                subtitleColor = Colors.withAlpha(MaterialComponents.colorScheme(composer).onPrimaryContainer, 0.7f)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1704947617)
                subtitleColor = MaterialComponents.colorScheme(composer).onSurfaceVariant
                composer.end(false)
            }
            TextViews.show(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110586)
            composer.end(true)
            // The button group is a row with 4f between children: first a column holding the two
            // small buttons, then the edit and remove buttons.
            val buttonsRowPolicy = RowPolicies.create(Arrangements.spacedBy(4f), centerVertically, composer, 54)
            val buttonsKeyHash = composer.compoundKeyHash.hashCode()
            val buttonsLocals = composer.localMap()
            val buttonsModifier = ModifierMaterializer.materialize(composer, base)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerOps.update(setPolicy, composer, buttonsRowPolicy)
            ComposerOps.update(setLocals, composer, buttonsLocals)
            if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                CompositionHelpers.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
            }
            ComposerOps.update(setModifier, composer, buttonsModifier)
            val toggleColumnPolicy = ColumnPolicies.create(top, start, composer, 0)
            val toggleKeyHash = composer.compoundKeyHash.hashCode()
            val toggleLocals = composer.localMap()
            val toggleModifier = ModifierMaterializer.materialize(composer, base)
            // This column stacks the two small icon buttons, and its end(true) after the second
            // button returns emission to the button row.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerOps.update(setPolicy, composer, toggleColumnPolicy)
            ComposerOps.update(setLocals, composer, toggleLocals)
            if (composer.inserting || composer.rememberedValue() != toggleKeyHash) {
                CompositionHelpers.updateKeyHash(toggleKeyHash, composer, toggleKeyHash, setKeyHash)
            }
            ComposerOps.update(setModifier, composer, toggleModifier)
            val smallSize = 32f
            val firstModifier = androidx.compose.foundation.layout.c_2.k(base, smallSize)
            // Each small button's content gets its position (0 or 1), its own enabled flag and the
            // selected flag, and the button itself gets the same enabled flag. The first button
            // triggers onSecondClick and the second triggers onThirdClick.
            val firstContent = ComposableLambdas.remember(-13149581, IconButtonContent(0, firstEnabled, isSelected), composer)
            MaterialComponents.iconButton(onSecondClick, firstModifier, firstEnabled, null, null, firstContent, composer, 1572912, 56)
            val secondModifier = androidx.compose.foundation.layout.c_2.k(base, smallSize)
            val secondContent = ComposableLambdas.remember(-1189830038, IconButtonContent(1, secondEnabled, isSelected), composer)
            MaterialComponents.iconButton(onThirdClick, secondModifier, secondEnabled, null, null, secondContent, composer, 1572912, 56)
            composer.end(true)
            val largeSize = 36f
            val filledModifier = androidx.compose.foundation.layout.c_2.k(base, largeSize)
            val defaultState = IconButtonStyles.defaultState
            val containerColor: Long
            // The edit button's container is primary at 10 percent alpha when selected and
            // surfaceVariant otherwise. Its content colour follows the same split, between primary
            // and onSurfaceVariant.
            if (isSelected) {
                composer.startReplaceGroup(-1210611023)
                containerColor = Colors.withAlpha(MaterialComponents.colorScheme(composer).primary, 0.1f)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1210607763)
                containerColor = MaterialComponents.colorScheme(composer).surfaceVariant
                composer.end(false)
            }
            val contentColor: Long
            if (isSelected) {
                composer.startReplaceGroup(-1210603770)
                contentColor = MaterialComponents.colorScheme(composer).primary
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1210600849)
                contentColor = MaterialComponents.colorScheme(composer).onSurfaceVariant
                composer.end(false)
            }
            val palette = IconButtonStyles.colors(containerColor, contentColor, composer)
            val editContent = CardActionContents.edit
            // The edit button runs onFirstClick directly, and its content comes from a shared
            // field rather than a remembered lambda.
            MaterialComponents.filledIconButton(onFirstClick, filledModifier, false, null, palette, editContent, composer, 1572912)
            val state = checkedState
            // The remove action is rebuilt when checkedState is a different object than last time
            // or the slot is empty, so a new state object never keeps an action bound to the old
            // one.
            val stateChanged = composer.changed(state)
            var remembered = composer.rememberedValue()
            if (stateChanged || remembered === SlotMarkers.EMPTY) {
                remembered = StateAction(state, 28)
                composer.updateRememberedValue(remembered)
            }
            // The remove button is always tinted with the error colour, with 10 percent alpha for
            // the container, whatever the selected flag.
            @Suppress("UNCHECKED_CAST")
            MaterialComponents.filledIconButton(
                remembered as () -> Any?,
                androidx.compose.foundation.layout.c_2.k(base, largeSize),
                false,
                null,
                IconButtonStyles.colors(
                    Colors.withAlpha(MaterialComponents.colorScheme(composer).error, 0.1f),
                    MaterialComponents.colorScheme(composer).error,
                    composer,
                ),
                CardActionContents.remove,
                composer,
                1572912,
            )
            // These two ends close the button row and then the outer row, the reverse of the order
            // they were opened.
            composer.end(true)
            composer.end(true)
        } else {
            // Nothing is emitted again; the group's earlier slots and nodes stay as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
