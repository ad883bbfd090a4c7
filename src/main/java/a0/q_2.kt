@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package a0

import W.ThemeLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import app.ui.screens.consume

// Shim: Compose runtime's Composer members by the minified names the decompiled restart lambdas
// (app/maker/ui, app/features) call them (each the real member).

/** shouldExecute, flags first. */
fun Composer.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.T() = skipToGroupEnd()

/** The current composite key hash, as the Long whose hashCode is that hash (the files hash it). */
val Composer.T: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL

/** Whether the composer is inserting new nodes. */
val Composer.S: Boolean get() = inserting

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.d0() = startReusableNode()

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.n0() = useNode()

fun Composer.N(): Any? = rememberedValue()

fun Composer.k0(value: Any?) = updateRememberedValue(value)

fun Composer.Z(key: Int) = startReplaceGroup(key)

/** Ends the node (true) or the replace group (false) last started. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Reads the theme's colour scheme or typography. */
fun Composer.j(local: ThemeLocal): Any = consume(local)

/** Updater's set. */
object x_2 {
    /** CompositionLocalProvider(value, content) in its compiled form (app/features/ColorPickerContent.kt kind 1). */
    @Suppress("UNUSED_PARAMETER")
    fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        app.ui.screens.emit(composer) {
            androidx.compose.runtime.CompositionLocalProvider(value) {
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }

    fun <N, V> y(block: N.(V) -> Unit, composer: Composer, value: V) = ComposeSetter.update(block, composer, value)

    /** updateChangedFlags, as the Java restart lambdas call it. */
    @JvmStatic
    fun B(flags: Int): Int = runtime.ComposeSetter.updateChangedFlags(flags)

    /** mutableStateOf with the default policy. */
    fun <T> t(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

// The composer's change checks by letter: f changed, g changed(Boolean), h changedInstance,
// d changed(Int), e changed(Long).
fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

/** Composer.Empty, what an unwritten slot holds. */
object l_2 {
    @JvmField val a: Any? = Composer.Empty
}

/** Reads a CompositionLocal (as app/features/SettingsToggleContent.kt reads material3's content colour). */
fun <T> Composer.j(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)
