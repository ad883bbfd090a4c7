/*
 * Bundles four different pieces of sheet and card content into one ColumnScope composable object:
 * a navigation-style picker sheet, a delete-confirmation card, an app action list and a profile
 * card. Each public constructor stores its arguments in four untyped slots plus one no-argument
 * callback, and fixes an integer variant. The content lambda switches on that variant and casts
 * the slots back to their types. Compose calls the object through invoke with the scope, composer
 * and change flags, and invoke forwards them to content. Because the slots are untyped, the slot
 * order each constructor writes must match the casts its branch reads.
 */
package app.ui.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.actions.ConfirmAction
import app.ui.animation.IconLayerBlock
import app.ui.common.Dimens
import app.ui.cupertino.CupertinoListItem
import app.ui.dialog.ConfirmCardSingletons
import app.ui.icons.deleteAppIcon
import app.ui.icons.deleteIcon
import app.ui.icons.downloadIcon
import app.ui.icons.linkIcon
import app.ui.icons.navigationStyleIcon
import app.ui.icons.profileIcon
import app.ui.navigation.NavigationStyleOptions
import app.ui.profile.ProfileCardSingletons
import app.ui.profile.StateFlagAction
import app.ui.sheet.SheetAction
import app.ui.sheet.SheetSelectAction
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.CoroutineScope

/**
 * The primary constructor is private, so variant is always 0 to 3, and each variant has one fixed
 * slot layout. The else branch therefore serves only variant 3. The suppression covers the
 * unchecked casts inside content.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class ComposeLambda private constructor(
    private val variant: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val action: () -> Unit
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Variant 0 is the navigation sheet. onSelect, scope, sheetState and onAction fill the four
     * slots in that order, and onDismiss becomes action, so the branch reads onDismiss from action
     * rather than from a slot.
     */
    constructor(
        onSelect: (Any?) -> Unit,
        scope: CoroutineScope,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        onAction: () -> Unit
    ) : this(0, onSelect, scope, sheetState, onAction, onDismiss)

    /**
     * Variant 1 is the confirm card. The parameter order differs from the slot order: confirmed
     * goes to the third slot and onConfirm to the fourth, while onDismiss becomes action.
     */
    constructor(
        iconState: State<*>,
        revealed: MutableState<Boolean>,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        confirmed: MutableState<Boolean>
    ) : this(1, iconState, revealed, confirmed, onConfirm, onDismiss)

    /**
     * Variant 2 is the app action list. The slots hold app, onShare, onDelete and onDirectLink in
     * that order, and onDownload becomes action. The parameters are listed in a different order,
     * so callers must pass them by this signature's positions, not by slot order.
     */
    constructor(
        app: App,
        onDownload: () -> Unit,
        onDirectLink: () -> Unit,
        onShare: () -> Unit,
        onDelete: () -> Unit
    ) : this(2, app, onShare, onDelete, onDirectLink, onDownload)

    /**
     * Variant 3 is the profile card. title and subtitle, then primaryFlag and dangerFlag, fill the
     * slots, and onAction becomes action, which the middle button calls directly.
     */
    constructor(
        title: String,
        subtitle: String,
        onAction: () -> Unit,
        primaryFlag: MutableState<Boolean>,
        dangerFlag: MutableState<Boolean>
    ) : this(3, title, subtitle, primaryFlag, dangerFlag, onAction)

    /**
     * This lambda is built once per instance as a field, so the variant and slot values it reads
     * never change after construction. A different layout or different arguments need a new
     * ComposeLambda.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        when (variant) {
            0 -> {
                // This cast holds because the variant-0 constructor put onSelect in the first
                // slot. The next three casts follow the same mapping.
                val onSelect = firstArg as (Any?) -> Unit
                val scope = secondArg as CoroutineScope
                val sheetState = thirdArg as SheetState
                val onAction = fourthArg as () -> Unit
                val onDismiss = action

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.itemSpacing,
                            end = Dimens.itemSpacing,
                            bottom = Dimens.contentPadding
                        )
                ) {
                    // This is the header row. SpaceEvenly spreads the title group and the close
                    // button across the full width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.itemSpacing, bottom = Dimens.iconSpacing),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = navigationStyleIcon,
                                contentDescription = null,
                                modifier = Modifier.padding(end = Dimens.iconSpacing),
                                tint = MaterialTheme.colorScheme.primary
                            )
                            Text(
                                text = "Choose Navigation Style",
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.headlineSmall
                            )
                        }
                        // remember, keyed on scope, sheetState and onDismiss, keeps the same click
                        // object across recompositions. It is rebuilt only when one of those three
                        // changes, so the button keeps a stable onClick.
                        IconButton(
                            onClick = remember(scope, sheetState, onDismiss) {
                                HideSheetAction(scope, sheetState, onDismiss)
                            },
                            content = NavigationSheetSingletons.closeButtonContent
                        )
                    }
                    // Both option callbacks receive the same scope, sheetState and onDismiss as
                    // the close button. Each path out of the sheet is therefore handed the same
                    // inputs.
                    NavigationStyleOptions(
                        Modifier.fillMaxWidth(),
                        remember(onSelect, scope, sheetState, onDismiss) {
                            SheetSelectAction(onSelect, scope, sheetState, onDismiss)
                        },
                        remember(onAction, scope, sheetState, onDismiss) {
                            SheetAction(onAction, scope, sheetState, onDismiss, 1)
                        }
                    )
                }
            }

            1 -> {
                // In variant 1, the third slot is confirmed and the fourth is onConfirm, matching
                // the second constructor's reordering.
                val iconState = firstArg as State<*>
                val revealed = secondArg as MutableState<Boolean>
                val confirmed = thirdArg as MutableState<Boolean>
                val onConfirm = fourthArg as () -> Unit
                val onDismiss = action

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .background(MaterialTheme.colorScheme.errorContainer, RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The block form of graphicsLayer runs during the layer phase, so any
                        // state it reads refreshes the layer without recomposing this branch.
                        // Keyed on iconState, the block is recreated only when a different State
                        // object arrives.
                        val layerBlock = remember(iconState) { IconLayerBlock(iconState, 11) }
                        Icon(
                            imageVector = deleteIcon,
                            contentDescription = "Delete",
                            modifier = Modifier
                                .size(36.dp)
                                .graphicsLayer(layerBlock),
                            tint = MaterialTheme.colorScheme.error
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // Both animated texts read revealed.value. Composing this branch therefore
                    // subscribes it to revealed, and a change recomposes it, fading and scaling
                    // both texts in or out together.
                    AnimatedVisibility(
                        visible = revealed.value,
                        enter = fadeIn() + scaleIn(),
                        exit = fadeOut() + scaleOut(),
                        content = ConfirmCardSingletons.firstAnimatedContent
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    AnimatedVisibility(
                        visible = revealed.value,
                        enter = fadeIn() + scaleIn(),
                        exit = fadeOut() + scaleOut(),
                        content = ConfirmCardSingletons.secondAnimatedContent
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Equal weight 1f splits the row evenly between the two buttons after the 8.dp
                    // gap.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Dismiss calls onDismiss directly and does not touch revealed or
                        // confirmed here.
                        TextButton(
                            onClick = onDismiss,
                            modifier = Modifier.weight(1f),
                            content = ConfirmCardSingletons.dismissButtonContent
                        )
                        // The confirm click receives revealed and confirmed along with onConfirm,
                        // so one object handles the flags and the callback. It is remembered per
                        // onConfirm and rebuilt only when onConfirm changes.
                        FilledTonalButton(
                            onClick = remember(onConfirm) { ConfirmAction(onConfirm, revealed, confirmed, 7) },
                            modifier = Modifier.weight(1f),
                            content = ConfirmCardSingletons.confirmButtonContent
                        )
                    }
                }
            }

            2 -> {
                // Variant 2 slot mapping: onShare is second, onDelete third and onDirectLink
                // fourth, and onDownload comes from action.
                val app = firstArg as App
                val onShare = secondArg as () -> Unit
                val onDelete = thirdArg as () -> Unit
                val onDirectLink = fourthArg as () -> Unit
                val onDownload = action

                // Download, direct link and share appear only when the app is completed and has a
                // download URL. For example, a completed app whose downloadUrl is null shows only
                // the delete row, and so does an unfinished app that has a URL.
                if (app.completed && app.downloadUrl != null) {
                    CupertinoListItem(
                        title = "Download App",
                        subtitle = "",
                        icon = downloadIcon,
                        showDivider = true,
                        showChevron = true,
                        accentColor = MaterialTheme.colorScheme.primary,
                        onClick = onDownload
                    )
                    CupertinoListItem(
                        title = "Direct Link",
                        subtitle = "",
                        icon = linkIcon,
                        showDivider = true,
                        showChevron = true,
                        accentColor = MaterialTheme.colorScheme.tertiary,
                        onClick = onDirectLink
                    )
                    CupertinoListItem(
                        title = "Share Publicly",
                        subtitle = "",
                        icon = Icons.Filled.Share,
                        showDivider = true,
                        showChevron = true,
                        accentColor = MaterialTheme.colorScheme.tertiary,
                        onClick = onShare
                    )
                }
                // This row sits outside the condition, so every app gets a delete row. It uses
                // destructive styling with error colours for the title and icon instead of an
                // accentColor.
                CupertinoListItem(
                    title = "Delete App",
                    titleColor = MaterialTheme.colorScheme.error,
                    icon = deleteAppIcon,
                    iconTint = MaterialTheme.colorScheme.error,
                    isDestructive = true,
                    showDivider = true,
                    showChevron = true,
                    onClick = onDelete
                )
            }

            else -> {
                // Any variant other than 0 to 2 reaches this branch, and only variant 3 can. These
                // casts therefore match the fourth constructor: the strings first, then
                // primaryFlag and dangerFlag.
                val title = firstArg as String
                val subtitle = secondArg as String
                val primaryFlag = thirdArg as MutableState<Boolean>
                val dangerFlag = fourthArg as MutableState<Boolean>

                Column(
                    modifier = Modifier.padding(Dimens.contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = profileIcon,
                        contentDescription = "Profile Icon",
                        modifier = Modifier.size(100.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    // Each flag button wraps its own MutableState in a StateFlagAction remembered
                    // at its call site. The middle button instead calls action directly.
                    OutlinedButton(
                        onClick = remember { StateFlagAction(primaryFlag, 2) },
                        modifier = Modifier.fillMaxWidth(),
                        content = ProfileCardSingletons.firstButtonContent
                    )
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    OutlinedButton(
                        onClick = action,
                        modifier = Modifier.fillMaxWidth(),
                        content = ProfileCardSingletons.secondButtonContent
                    )
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    // The danger button takes the error colour as its container and drives
                    // dangerFlag, which is separate from primaryFlag.
                    Button(
                        onClick = remember { StateFlagAction(dangerFlag, 3) },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                        content = ProfileCardSingletons.dangerButtonContent
                    )
                }
            }
        }
    }

    // A composable lambda is compiled to a Function3 taking the receiver, the composer and the change flags.
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(o1 as ColumnScope, o2 as Composer, o3 as Int)
    }
}
