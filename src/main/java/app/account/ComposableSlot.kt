/*
 * Renders one of several clickable composables, chosen by variant, all tied to the same onClick
 * callback. Variants 0 and 1 pass onClick and a content lambda from AppWebViewKt to W.x_2.b.
 * Variants 2, 4 and any other value pass onClick and a content lambda to W.x_2.z. Variant 3 simply
 * runs onClick.
 */
package app.account

import a0.Q
import a0.T
import app.composables.ComposableLambdas
import androidx.compose.runtime.Composer

// Composable body shared by several call sites; `variant` selects which one this instance renders.
class ComposableSlot(@JvmField val onClick: Function0<*>, variant: Int) : Function2<Any?, Any?, Any?> {
	@JvmField
	val variant: Int = variant

	/**
	 * Every branch except 3 casts p1 to Composer and p2 to Int, and a wrong type throws
	 * ClassCastException. When composer.Q returns false, the branch calls composer.T and nothing
	 * else. For changed = 2, Q receives 0 and false.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (variant) {
			0 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val content = AppWebViewKt.lambdaDialogOne
					W.x_2.b(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
				} else {
					composer.T()
				}
				return Unit
			}

			1 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val content = AppWebViewKt.lambdaPicker
					W.x_2.b(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
				} else {
					composer.T()
				}
				return Unit
			}

			2 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val content = AppWebViewKt.lambdaLoading
					W.x_2.z(onClick, null, false, null, null, null, content, composer, 805306368, 510)
				} else {
					composer.T()
				}
				return Unit
			}

			3 -> {
				// p1 and p2 are neither read nor cast in this branch.
				onClick.invoke()
				return Unit
			}

			4 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val content = ComposableLambdas.iconContent
					W.x_2.z(onClick, null, false, null, null, null, content, composer, 805306368, 510)
				} else {
					composer.T()
				}
				return Unit
			}

			else -> {
				// Any variant outside 0 to 4, negative values included, reaches this branch.
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val content = ComposableLambdas.altIconContent
					W.x_2.z(onClick, null, false, null, null, null, content, composer, 805306368, 510)
				} else {
					composer.T()
				}
				return Unit
			}
		}
	}
}
