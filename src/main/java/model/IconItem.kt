package model

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle

/** One icon of a search result: its name and the URL its image is loaded from. */
data class IconItem(val name: String, val url: String, val style: IconStyle)
