/*
 * Builds a Compose screen around a WebView, renders a list of keyed child contents, applies view
 * translations to semantics actions, assembles a D_2 from an E_2 builder, and adjusts a modifier
 * and a float. In showWebView, a String key is derived from state. A holder rb.c_2 is built from
 * state, a Bundle kept in bundleState and canGoBack. The holder's map supplies a cached rb.a_2
 * entry for the key, or a new WebView inside a container. Effects are then set up and the entry is
 * embedded as an Android view. showTabbedContent feeds its tab through H0_2.e into showSavedItems.
 * Each composable ends by storing a restart lambda on the scope from t() when that scope is not
 * null.
 */
package app.webview

import C.E0_2
import G.y_2
import androidx.compose.runtime.MutableState
import a0.l_2
import androidx.compose.runtime.Composer
import android.content.Context
import android.os.Bundle
import android.util.LongSparseArray
import android.view.ViewGroup
import android.view.translation.ViewTranslationResponse
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import j0.j
import m0.o_2
import androidx.compose.ui.Modifier
import oc.t_2
import p2.D_2
import p2.E_2
import p9.u_2
import rb.h
import rb.i_2
import rb.n_2
import rb.x_2
import s.M_2
import u.A_2
import u.B_2
import u.z_2
import v.D0_2
import v.H0_2
import v.I0_2
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Bits 1-3 of changed belong to modifier, and each following 3-bit group belongs to the next
 * parameter. These groups decide whether work is skipped, and the remembered slots below are each
 * replaced only when their own inputs differ.
 */
fun showWebView(
    modifier: Modifier,
    state: n_2,
    webViewClient: x_2,
    canGoBack: Boolean,
    visible: Boolean,
    contentProgress: () -> Any?,
    uiKey: String,
    composer: Composer,
    changed: Int,
) {
    composer.b0(1602898812)
    // Where a parameter's group in changed is zero, the result of the call fills the group with 4
    // or 2 (modifier), 32 or 16 (state), and so on for the other parameters, so later tests see
    // the outcome.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(webViewClient)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(canGoBack)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.g(visible)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.h(contentProgress)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        // uiKey's group is set to 0x80000 with no check, and both branches below clear that group
        // again before the mask reaches the AndroidView call.
        dirty = dirty or 0x80000
    }
    val key: String
    // The whole body is skipped only when every masked bit matches 599186 and C() is also true.
    // For example, if modifier's group holds 4 instead of 2, bit 1 clears, the comparison fails
    // and the body runs.
    if ((0x2db6db and dirty) == 599186 && composer.C()) {
        composer.T()
        key = uiKey
    } else {
        composer.V()
        val empty = l_2.a
        val updatedDirty: Int
        // With bit 0 of changed set and z() false, the caller's uiKey is kept as the key and no
        // key is derived.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.T()
            updatedDirty = dirty and 0x380000.inv()
            key = uiKey
        } else {
            val stateChanged = composer.f(state)
            var keyFactory = composer.N()
            // The key factory is rebuilt when state differs or the slot still holds the l_2.a
            // marker. The String that j.d returns from it keys the holder, the cached entry and
            // both effects.
            if (stateChanged || keyFactory === empty) {
                keyFactory = rb.d_2(state, 0)
                composer.k0(keyFactory)
            }
            key = j.d(arrayOf<Any>(), null, keyFactory as () -> Any?, composer, 8, 6) as String
            updatedDirty = dirty and 0x380000.inv()
        }
        composer.q()
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val bundleState = j.d(arrayOf<Any>(), null, rb.j.a, composer, 3080, 6) as MutableState
        val keyChanged = composer.f(key)
        var holderSlot = composer.N()
        // A holder is built only on first use or when the key differs. It captures the Bundle held
        // by bundleState at that moment, together with canGoBack.
        if (keyChanged || holderSlot === empty) {
            val savedState = bundleState.value as Bundle?
            val created = rb.c_2(state, savedState, canGoBack)
            composer.k0(created)
            holderSlot = created
        }
        val holder = holderSlot as rb.c_2
        val presenterKeyChanged = composer.f(key)
        var presenterSlot = composer.N()
        if (presenterKeyChanged || presenterSlot === empty) {
            val holderState = holder.a
            val webViews = holder.d
            // holder.d is looked up by key, so a key seen before reuses its WebView, container and
            // client. Only a miss builds a new view.
            var cached = webViews.get(key)
            if (cached == null) {
                val view = WebView(context)
                // -1 is MATCH_PARENT for both width and height, so the view and its container fill
                // their parent.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val bundle = holder.b
                // A saved bundle restores the previous page instead of loading the start URL.
                val restored: Boolean
                if (bundle != null) {
                    view.restoreState(bundle)
                    restored = true
                } else {
                    restored = false
                }
                val container = O2.l_2(context)
                container.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // The WebView is added to the container only when holder.c is true. Otherwise the
                // container is created empty.
                if (holder.c) {
                    container.addView(view)
                }
                val client = rb.m_2(view, holderState.c)
                if (!restored) {
                    view.loadUrl(holderState.a)
                }
                val entry = rb.a_2(view, container, client)
                webViews.put(key, entry)
                cached = entry
            }
            presenterSlot = cached as rb.a_2
            composer.k0(presenterSlot)
        }
        val presenter = presenterSlot as rb.a_2
        // The load effect is replaced when any of these five values differs. The non-short-circuit
        // or makes the check run for every value on each pass, so no value is skipped once an
        // earlier one differs.
        val effectKeys = arrayOf<Any?>(holder, key, contentProgress, webViewClient, state)
        var anyChanged = false
        for (index in 0 until 5) {
            anyChanged = anyChanged or composer.f(effectKeys[index])
        }
        var loadEffect = composer.N()
        if (anyChanged || loadEffect === empty) {
            loadEffect = rb.e_2(holder, key, contentProgress, webViewClient, state, null)
            composer.k0(loadEffect)
        }
        a0.x_2.e(loadEffect as (Any?, Any?) -> Any?, composer, true)
        val visibleChanged = composer.f(visible) or composer.f(holder) or composer.f(key)
        var visibilityEffect = composer.N()
        if (visibleChanged || visibilityEffect === empty) {
            visibilityEffect = rb.f(visible, holder, key, null)
            composer.k0(visibilityEffect)
        }
        a0.x_2.e(visibilityEffect as (Any?, Any?) -> Any?, composer, visible)
        a0.x_2.c(key, E0_2(25, presenter, bundleState), composer)
        // (updatedDirty shl 3) and 0x70 moves modifier's group from bits 1-3 to bits 4-6, matching
        // modifier as the second argument here. For example, group value 4 becomes 32, and 0x180
        // is added for the third argument.
        androidx.compose.ui.viewinterop.a_2.b(
            rb.g_2(canGoBack, presenter, 0),
            modifier,
            h.a,
            composer,
            ((updatedDirty shl 3) and 0x70) or 0x180,
            0,
        )
        u_2.a(true, F.l_2(15, state, presenter), composer, 0)
    }
    // With no scope the function simply returns. Otherwise the restart lambda receives the derived
    // key in place of uiKey.
    val scope = composer.t() ?: return
    scope.d = i_2(modifier, state, webViewClient, canGoBack, visible, contentProgress, key, changed)
}

/**
 * Resolves tab and label through H0_2.e and passes the result, key and byTabContent to
 * showSavedItems, with o_2.a as the modifier on that path.
 */
fun showTabbedContent(
    tab: D4.f,
    modifier: Modifier,
    key: I0_2,
    label: String,
    byTabContent: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.b0(-310686752)
    // Only tab is checked here. 0x30 is set for modifier's group with no check.
    val dirty = (if (composer.f(tab)) 4 else 2) or changed or 0x30
    val usedModifier: Modifier
    // 9362 is 0x2492, so Q gets bit 0 of dirty and whether the bits under 0x2493 differ from that
    // pattern.
    if (composer.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
        val activeTab = H0_2.e(tab, label, composer, (dirty and 0xe) or 0x30, 0)
        val defaultModifier = o_2.a
        showSavedItems(activeTab, defaultModifier, key, null, byTabContent, composer, 25008)
        usedModifier = defaultModifier
    } else {
        composer.T()
        usedModifier = modifier
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = z_2(tab, usedModifier, key, label, byTabContent, changed)
    }
}

/**
 * Keeps a remembered list of item values and an M_2 holding one composable lambda per item. It
 * then emits a layout node and invokes each item's lambda in list order.
 */
fun showSavedItems(
    saveableStateHolder: D0_2,
    modifier: Modifier,
    key: I0_2,
    saveable: ((Any?) -> Any?)?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val transitionState = saveableStateHolder.a
    composer.b0(679005231)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(saveableStateHolder)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    // key is checked with h, and 0xc00 marks the saveable group with no check.
    var fullDirty = (if ((changed and 0x180) == 0) dirty or (if (composer.h(key)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        fullDirty = fullDirty or (if (composer.h(content)) 16384 else 8192)
    }
    val contentKey: ((Any?) -> Any?)?
    if (composer.Q(fullDirty and 1, (fullDirty and 0x2493) != 9362)) {
        val defaultContentKey = u.c_2.x
        var itemsSlot = composer.N()
        val empty = l_2.a
        // The items list is seeded once, with the value from transitionState.m(), when the slot
        // still holds the l_2.a marker. Later passes reuse the same list.
        if (itemsSlot === empty) {
            val list = k0.n_2()
            itemsSlot = list
            list.add(transitionState.m())
            composer.k0(itemsSlot)
        }
        val items = itemsSlot as k0.n_2
        var contentsSlot = composer.N()
        if (contentsSlot === empty) {
            contentsSlot = M_2()
            composer.k0(contentsSlot)
        }
        val contents = contentsSlot as M_2
        val targetState = saveableStateHolder.d
        // When m() equals the target value and the list is exactly that one value, nothing is
        // touched. Otherwise items go through t_2.w with the A_2 filter, and contents.a() runs.
        if (transitionState.m() == targetState.value) {
            composer.Z(860925177)
            if (items.size == 1 && items[0] == targetState.value) {
                composer.Z(861249809)
                composer.p(false)
            } else {
                composer.Z(861059531)
                // A group value of 4 comes from the check on saveableStateHolder above. A value of
                // 2 reuses the stored filter.
                val holderChanged = (fullDirty and 0xe) == 4
                var filter = composer.N()
                if (holderChanged || filter === empty) {
                    filter = A_2(saveableStateHolder, 0)
                    composer.k0(filter)
                }
                t_2.w(items, filter as (Any?) -> Any?)
                contents.a()
                composer.p(false)
            }
            composer.p(false)
        } else {
            composer.Z(861255761)
            composer.p(false)
        }
        if (!contents.b(targetState.value)) {
            composer.Z(861316428)
            // Finds the first element equal to the target, or -1 when none matches. For items [x,
            // y], target y gives 1 and that slot is overwritten; target z gives -1 and z is
            // appended.
            val iterator = items.listIterator()
            var keyIndex = 0
            while (true) {
                if (!iterator.hasNext()) {
                    keyIndex = -1
                    break
                }
                if (iterator.next() == targetState.value) {
                    break
                }
                keyIndex++
            }
            if (keyIndex == -1) {
                items.add(targetState.value)
            } else {
                items[keyIndex] = targetState.value
            }
            contents.a()
            val count = items.size
            // A lambda is stored for every item, not only the target. Each one wraps a y_2 built
            // from the holder, key, that item and content.
            for (position in 0 until count) {
                val item = items[position]
                contents.m(item, i0.e_2.d(-1426421288, y_2(saveableStateHolder, key, item, content), composer))
            }
            composer.p(false)
        } else {
            composer.Z(862059281)
            composer.p(false)
        }
        val measurePolicy = C.q_2.d(m0.c_2.a, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = m0.a_2.c(composer, modifier)
        val constructor = L0.j.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        a0.x_2.y(L0.j.f, composer, measurePolicy)
        a0.x_2.y(L0.j.e, composer, localMap)
        val setCompositeKeyHash = L0.j.g
        // The hash is written when S is true or when the slot read by N() differs from
        // compositeKeyHash.
        if (composer.S || composer.N() != compositeKeyHash) {
            q8.t_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        a0.x_2.y(L0.j.d, composer, materialized)
        composer.Z(-187474512)
        val size = items.size
        for (position in 0 until size) {
            val item = items[position]
            // Each item's group is opened with the item itself as the key given to X. An item with
            // no stored lambda takes the 821932266 branch and emits nothing.
            composer.X(-1081865889, item)
            val itemContent = contents.g(item) as ((Any?, Any?) -> Any?)?
            if (itemContent == null) {
                composer.Z(821932266)
            } else {
                composer.Z(-1081864713)
                itemContent.invoke(composer, 0)
            }
            // These two p(false) calls pair with the Z and X calls made for this item.
            composer.p(false)
            composer.p(false)
        }
        composer.p(false)
        composer.p(true)
        // On this path the restart lambda receives u.c_2.x in place of saveable. The skip path
        // keeps the caller's value.
        contentKey = defaultContentKey
    } else {
        composer.T()
        contentKey = saveable
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = B_2(saveableStateHolder, modifier, key, contentKey, content, changed, 0)
    }
}

/**
 * For each id, the function gets the text from its response via e_2.h and finds the node for that
 * id under root. If the node's config has an action under T0.j.k with a callback, the callback is
 * invoked with the text wrapped in W0.g_2, and its Boolean result is dropped. Ids lacking any of
 * these pieces are skipped.
 */
fun TranslationTextBuild(
    root: o0.e_2,
    views: LongSparseArray<ViewTranslationResponse>,
) {
    val size = views.size()
    for (index in 0 until size) {
        // Entries are walked by position. The Long id is narrowed with toInt(), so ids outside Int
        // range keep only their low 32 bits for the node lookup.
        val viewId = views.keyAt(index)
        val response = views.get(viewId)
        if (response != null) {
            val translation = com.google.android.gms.internal.ads.e_2.h(response)
            if (translation != null) {
                val text = translation.text
                if (text != null) {
                    val node = root.e().b(viewId.toInt()) as T0.q_2?
                    if (node != null) {
                        val semanticsNode = node.a
                        if (semanticsNode != null) {
                            val config = semanticsNode.d
                            val action = config.a.g(T0.j.k) as T0.a_2?
                            if (action != null) {
                                val callback = action.b as ((Any?) -> Any?)?
                                if (callback != null) {
                                    callback.invoke(W0.g_2(text.toString())) as Boolean?
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Runs init on a fresh E_2, copies the builder's fields into builder.a, then builds a D_2 from
 * that object. When builder.g is non-null it becomes d, and c is derived from its class; otherwise
 * c comes from builder.d.
 */
fun build(init: (Any?) -> Any?): D_2 {
    val builder = E_2()
    init.invoke(builder)
    val transformer = builder.a.apply {
        a = builder.b
        b = builder.c
        builder.g?.let { data ->
            d = data
            c = t2.d_2.b(Ec.a_2.N(data::class))
            e = builder.e
            f = builder.f
        } ?: run {
            c = builder.d
            e = builder.e
            f = builder.f
        }
    }
    // Whenever d is non-null, the D_2 gets a class-derived value in place of c and stores d in h.
    // Otherwise c is passed as it is.
    return transformer.d?.let { objectData ->
        D_2(
            transformer.a,
            transformer.b,
            t2.d_2.b(Ec.a_2.N(objectData::class)),
            transformer.e,
            transformer.f,
            transformer.g,
            transformer.h,
        ).apply {
            this.h = objectData
        }
    } ?: D_2(
        transformer.a,
        transformer.b,
        transformer.c,
        transformer.e,
        transformer.f,
        transformer.g,
        transformer.h,
    )
}

fun Modifier.applyAlpha(alpha: Float): Modifier {
    // One returns the receiver unchanged. Any other value, including negatives or values above 1,
    // is passed on as the alpha.
    return if (alpha != 1f) {
        androidx.compose.ui.graphics.a_2.c(this, 0.0f, 0.0f, 0.0f, alpha, null, 524031)
    } else {
        this
    }
}

/**
 * A v3.a_2 receiver yields its own a. Any other receiver maps by side's ordinal: 0 gives
 * Float.MIN_VALUE, the smallest positive float rather than the most negative; 1 gives
 * Float.MAX_VALUE; any other ordinal throws H5.a_2(0).
 */
fun oc.b_2.resolveFloat(side: v3.f): Float {
    return when (this) {
        is v3.a_2 -> this.a
        else -> when (side.ordinal) {
            0 -> Float.MIN_VALUE
            1 -> Float.MAX_VALUE
            else -> throw H5.a_2(0)
        }
    }
}
