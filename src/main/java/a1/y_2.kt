package a1

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.w: FontWeight get() = FontWeight.SemiBold

val FontWeight.Companion.f: FontWeight get() = FontWeight.Normal

val FontWeight.Companion.x: FontWeight get() = FontWeight.Bold
