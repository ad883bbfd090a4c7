package graphics

/** ColorValue (Compose's Color as packed longs) as app/navbar/SettingsCardContent.kt names it. */
typealias Colors = ColorValue
