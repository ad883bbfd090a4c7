/*
 * Holds the icon search screen's state: loading flag, results, error and chosen style.
 */
package iconselector

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle

data class IconSelectorState(
    val isLoading: Boolean = false,
    val icons: List<*> = emptyList<Any?>(),
    val error: String? = null,
    val selectedStyle: IconStyle = IconStyle.BASE_LINE,
)
