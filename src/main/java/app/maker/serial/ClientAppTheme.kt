/*
 * Holds a client app theme's base color, kept as a string.
 */
package app.maker.serial

data class ClientAppTheme(
    val baseColorHex: String
)
