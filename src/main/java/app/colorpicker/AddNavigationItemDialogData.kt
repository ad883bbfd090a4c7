/*
 * Holds a navigation item's title, icon URL, data string and click type.
 */
package app.colorpicker

import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType

data class AddNavigationItemDialogData(
    val title: String,
    val iconUrl: String,
    val data: String,
    val type: EasyClickType
)
