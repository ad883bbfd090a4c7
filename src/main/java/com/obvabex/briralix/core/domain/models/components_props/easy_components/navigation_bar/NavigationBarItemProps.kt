package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar

import com.benasher44.uuid.uuid4
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable

/**
 * Items built without an id get a fresh random one each time.
 */
@Serializable
data class NavigationBarItemProps(
    val id:String = uuid4().toString(),
    val modifier: DynamicModifier? = null,
    val selected : Boolean = false,
    val enabled: Boolean = true,
    val icon:CoilImageProps? = null,
    val label:ACTextProps? = null,
    val clickProps: EasyClickProps = EasyClickProps()
){
    /**
     * Keeps this item's id, state, icon and label styling, and takes only label text and click
     * props from other. If this item has no label, other's text is dropped.
     */
    fun fromOtherItem(other:NavigationBarItemProps):NavigationBarItemProps{
        return copy(
            label = this.label?.copy(
                text = other.label?.text
            ),
            clickProps = other.clickProps
        )
    }
}
