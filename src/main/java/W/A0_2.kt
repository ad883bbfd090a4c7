package W

/** material3's LocalContentColor by its minified name. */
object A0_2 {
    val a = androidx.compose.material3.LocalContentColor
}
