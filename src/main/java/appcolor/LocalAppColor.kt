package appcolor

import androidx.compose.runtime.compositionLocalOf
import webapp.AppColor

/** The theme colour of the app being made, for the wizard's content. */
val LocalAppColor = compositionLocalOf { AppColor("#3B82F6") }
