package app.image

import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilImageType

/** The samples' name (app/demo/navigation/NavigationBarSamples.java) for the image types of CoilImageProps. */
object ComponentStyle {
    @JvmField
    val SVG = CoilImageType.SVG
}
