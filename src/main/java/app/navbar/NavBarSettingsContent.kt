/*
 * Emits one column layout node and fills it with four settings sections, each given a remembered
 * content lambda built from navProps and that section's callbacks. A single add action is
 * remembered in the composer slot and shared by the Navigation Items header and its content. The
 * list icon is cached in a static field after its first build. The column is opened with startNode
 * and closed with end(true) around everything else, so the section calls land inside it.
 */
package app.navbar

import actionicons.ActionIcons
import callbacks.MultiStateAction
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import components.SettingsSections
import graphics.Colors
import graphics.SolidBrush
import helpers.CompositionHelpers
import icons.RoundedIcons
import itemicons.ItemIcons
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import node.NodeSetters
import paths.PathFactory
import runtime.ComposerOps
import runtime.SlotMarkers
import runtime.UiComposer
import runtime.ValueState
import animation.VisibilityScope
import sectionicons.SectionIcons
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import vector.VectorBuilder
import vector.VectorDefaults

// Content of the navigation-bar settings panel: a full-width column with the
// "Navigation Items", "Appearance", "Item Appearance" and "Size" sections.
class NavBarSettingsContent(
    val flags: Int,
    val selectedState: ValueState,
    val itemsState: ValueState,
    val dialogState: ValueState,
    val navProps: NavigationBarProps,
    val itemCount: Int,
    val onSelectedChange: (Any?) -> Any?,
    val onItemClick: (Any?, Any?) -> Any?,
    val onAppearanceChange: (Any?) -> Any?,
    val onAppearanceExtra: (Any?) -> Any?,
    val onItemStyle: (Any?) -> Any?,
    val onItemStyleDetail: (Any?) -> Any?,
    val onItemColor: (Any?) -> Any?,
    val onItemSize: (Any?) -> Any?,
    val onItemPadding: (Any?) -> Any?,
    val onSizeChange: (Any?) -> Any?,
    val onSizeDetail: (Any?) -> Any?,
    val onSizeExtra: (Any?) -> Any?,
    val onAppearanceDetail: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // These casts only check the argument types, and a wrong type throws ClassCastException;
        // the scope and changedArg are not used further.
        scope as VisibilityScope
        val composer = composerArg as UiComposer
        changedArg as Int
        val modifier = androidx.compose.foundation.layout.c_2.e(EmptyModifier.INSTANCE, 1.0f)
        val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0)
        val keyHash = ComposerOps.keyHash(composer)
        val locals = composer.localMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = NodeSetters.CONSTRUCTOR
        // A node is created on first composition and reused on recomposition; then the measure
        // policy, locals, key hash and modifier are applied to it.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerOps.update(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy)
        ComposerOps.update(NodeSetters.SET_LOCALS, composer, locals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only on insert or when the slot's remembered value differs, so
        // an unchanged node is not updated again.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposerOps.update(NodeSetters.SET_MODIFIER, composer, materialized)
        var remembered = composer.rememberedValue()
        val empty = SlotMarkers.EMPTY
        val selected = selectedState
        val items = itemsState
        val dialog = dialogState
        // The action is created only while the slot is still empty. It is built once per
        // composition position and keeps the three states it captured then.
        if (remembered === empty) {
            remembered = MultiStateAction(selected, items, dialog, 14)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val addAction = remembered as () -> Any?
        // The list icon is built once and cached.
        var listIcon = RoundedIcons.formatListBulleted
        // The field is shared across all instances, so only the first invocation builds the vector
        // and later ones reuse it.
        if (listIcon == null) {
            val builder = VectorBuilder("Rounded.FormatListBulleted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val brush = SolidBrush(Colors.black)
            // The path draws three dots of radius 1.5 centred at x 4 and y 6, 12 and 18. It then
            // draws three bars 2 high at those heights, running from x 7 to 21 with rounded ends.
            val path = PathFactory.start(4.0f, 10.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
            path.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f)
            path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f)
            path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
            path.close()
            path.moveTo(4.0f, 4.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
            path.reflectiveCurveTo(3.17f, 7.5f, 4.0f, 7.5f)
            path.reflectiveCurveTo(5.5f, 6.83f, 5.5f, 6.0f)
            path.reflectiveCurveTo(4.83f, 4.5f, 4.0f, 4.5f)
            path.close()
            path.moveTo(4.0f, 16.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
            path.reflectiveCurveToRelative(0.68f, 1.5f, 1.5f, 1.5f)
            path.reflectiveCurveToRelative(1.5f, -0.68f, 1.5f, -1.5f)
            path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
            path.close()
            path.moveTo(8.0f, 19.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.lineTo(8.0f, 17.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.close()
            path.moveTo(8.0f, 13.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.lineTo(8.0f, 11.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.close()
            path.moveTo(7.0f, 6.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.lineTo(8.0f, 5.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.close()
            // The finished path nodes are added with a solid black brush, and the built vector is
            // stored back into the cache field.
            VectorBuilder.addPath(builder, path.nodes, brush)
            listIcon = builder.build()
            RoundedIcons.formatListBulleted = listIcon
        }
        val actionIcon = ActionIcons.action()
        // The add limit is checked against itemCount.
        val count = flags
        // At most five navigation items can be added.
        val canAdd = itemCount < 5
        val props = navProps
        // Only this section gets an action icon and the add action, and canAdd goes with them, so
        // with itemCount at 5 or more it is false. Its content receives the same addAction
        // instance as the header, plus the three states.
        SettingsSections.section(
            null, listIcon, "Navigation Items", actionIcon, canAdd, false, addAction,
            ComposableLambdas.remember(
                -1048268911,
                NavItemsSectionContent(props, addAction, count, itemCount, onSelectedChange, onItemClick, selected, items, dialog),
                composer,
            ),
            composer, 14156160, 33,
        )
        // Appearance and Size both use PropsSectionContent and the same section icon, told apart
        // by the last argument: 0 here and 1 for Size. Neither has a header action.
        SettingsSections.section(
            null, SectionIcons.appearance(), "Appearance", null, false, false, null,
            ComposableLambdas.remember(
                389888520,
                PropsSectionContent(props, onAppearanceChange, onAppearanceExtra, onItemStyle, 0),
                composer,
            ),
            composer, 12583296, 121,
        )
        // Item Appearance forwards five item-level callbacks, ending with onSizeChange.
        SettingsSections.section(
            null, ItemIcons.itemAppearance(), "Item Appearance", null, false, false, null,
            ComposableLambdas.remember(
                1750654857,
                ItemAppearanceSectionContent(props, onItemStyleDetail, onItemColor, onItemSize, onItemPadding, onSizeChange),
                composer,
            ),
            composer, 12583296, 121,
        )
        SettingsSections.section(
            null, SectionIcons.appearance(), "Size", null, false, false, null,
            ComposableLambdas.remember(
                -1183546102,
                PropsSectionContent(props, onSizeDetail, onSizeExtra, onAppearanceDetail, 1),
                composer,
            ),
            composer, 12583296, 121,
        )
        // Closes the column node opened by startNode; dropping or moving this would leave the
        // composer's node stack unbalanced.
        composer.end(true)
        return Unit
    }
}
