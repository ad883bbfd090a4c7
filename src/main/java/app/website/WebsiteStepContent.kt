/*
 * Runs a wrapped ComposableLambda in one of five ways, chosen by variant. Variant 0 runs it
 * directly, 1 follows it with an extra call sized with 80f, and 2 passes it through W.l_2.b.
 * Variant 3 runs it inside a row block from C.s0_2.a with 12f padding and 8f spacing, and any
 * other value runs it inside a column block from C.y_2.a. WebsiteScreenContent uses variant 0 to
 * place content inside a ColoredContainer.
 */
package app.website

import app.compose.ComposeHelpers
import a0.*
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

// Wraps a composable lambda; `variant` selects how the wrapped content is laid out.
class WebsiteStepContent : Function2<Any?, Any?, Any?> {
	@JvmField
	val variant: Int

	@JvmField
	val content: ComposableLambda

	constructor(content: ComposableLambda, unused: Int) {
		variant = 2
		val dimension = W.l_2.a
		val sameDimension = W.l_2.a
		this.content = content
	}

	/**
	 * Accepts any variant number. invoke maps 0 to 3 to their own branches and sends every other
	 * value to the default branch.
	 */
	constructor(content: ComposableLambda, variant: Int, marker: Byte) {
		this.variant = variant
		this.content = content
	}

	/**
	 * Variants 0, 1, 3 and the default skip their body when composer.Q returns false. Variant 2
	 * has no such check and does not read p2.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val variant = this.variant
		val modifier = m0.o_2.a
		val unit = Unit
		val content = this.content
		when (variant) {
			0 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					content.invoke(composer, 0)
				} else {
					composer.T()
				}
				return unit
			}

			1 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					content.invoke(composer, 0)
					// C.c_2.d is called after content, with a modifier from c_2.f(modifier, 80f),
					// so it follows the content in emission order.
					C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 80f))
				} else {
					composer.T()
				}
				return unit
			}

			2 -> {
				val dimension = W.l_2.a
				val sameDimension = W.l_2.a
				val composer = p1 as Composer
				// The flags come from a0.x_2.B(439), not from p2.
				W.l_2.b(content, composer, a0.x_2.B(439))
				return unit
			}

			3 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 12f)
					val measurePolicy = C.s0_2.a(C.j.g(8f), m0.c_2.A, composer, 54)
					val keyHash = java.lang.Long.hashCode(composer.T)
					val localMap = composer.l()
					val materialized = m0.a_2.c(composer, rowModifier)
					val nodeFactory = L0.j.b
					// emit the row node, then apply its policy, locals and modifier
					composer.d0()
					if (composer.S) {
						composer.k(nodeFactory)
					} else {
						composer.n0()
					}
					a0.x_2.y(L0.j.f, composer, measurePolicy)
					a0.x_2.y(L0.j.e, composer, localMap)
					val setHash = L0.j.g
					// The key hash is written only when composer.S is set or the value held by the
					// composer differs from keyHash.
					if (composer.S || composer.N() != keyHash) {
						ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setHash)
					}
					a0.x_2.y(L0.j.d, composer, materialized)
					// content receives C.w0_2.a as its first argument and 6 as its changed value,
					// between the d0 above and the p(true) below.
					content.invoke(C.w0_2.a, composer, 6)
					composer.p(true)
				} else {
					composer.T()
				}
				return unit
			}

			else -> {
				// Any variant other than 0 to 3, negative values included, lands here. The block
				// works like variant 3, but with C.j.c, m0.c_2.C and no padding.
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.Q(changed and 1, (changed and 3) != 2)) {
					val measurePolicy = C.y_2.a(C.j.c, m0.c_2.C, composer, 0)
					val keyHash = java.lang.Long.hashCode(composer.T)
					val localMap = composer.l()
					val materialized = m0.a_2.c(composer, modifier)
					val nodeFactory = L0.j.b
					// emit the column node, then apply its policy, locals and modifier
					composer.d0()
					if (composer.S) {
						composer.k(nodeFactory)
					} else {
						composer.n0()
					}
					a0.x_2.y(L0.j.f, composer, measurePolicy)
					a0.x_2.y(L0.j.e, composer, localMap)
					val setHash = L0.j.g
					if (composer.S || composer.N() != keyHash) {
						ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setHash)
					}
					a0.x_2.y(L0.j.d, composer, materialized)
					content.invoke(C.ColumnScopes.a, composer, 6)
					composer.p(true)
				} else {
					composer.T()
				}
				return unit
			}
		}
	}
}
