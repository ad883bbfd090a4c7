package com.obvabex.briralix.feature_app_maker.core.domain.enums

/**
 * The icon styles the icon search offers, one tab each in ENTRIES order; [value] is the search
 * request's style parameter (the sample bars' icon URLs use "twotone").
 */
enum class IconStyle(val value: String) {
    BASE_LINE("baseline"),
    OUTLINED("outlined"),
    ROUND("round"),
    SHARP("sharp"),
    TWO_TONE("twotone");

    companion object {
        /** The entries, as the Java style tabs (app/colorpicker/SearchScreenContent.java) read them. */
        @JvmField val ENTRIES: List<IconStyle> = entries
    }
}
