/*
 * Packs many unrelated callbacks into one function object: caseId picks a branch of invoke, and
 * first and second hold the two values that branch casts to its own types. Callers build an
 * instance with a case number and its two values, then invoke it later, and each branch returns
 * either Unit or a computed value such as a string, a float, a descriptor or a map. The secondary
 * constructors only reorder or fix the arguments: one moves the Context into first, and the other
 * fixes the case at 27. No state is shared between branches beyond the captured values, so the
 * effect of a call depends only on caseId and those two objects.
 */
package app.ads.rewarded

import kotlinx.coroutines.CoroutineScope
import Nc.D_2
import Nc.b0_2
import Ub.H_2
import W.K3_2
import W.L3_2
import W.l1_2
import W.r4_2
import W.t2_2
import X.l0_2
import X.o0_2
import a0.A0_2
import a0.H0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import a0.w_2
import app.dispatch.o_2
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.webkit.HttpAuthHandler
import androidx.core.content.ContextCompat
import app.admob.ads.RewardAdCallback
import app.admob.ads.RewardedAdManager
import app.cache.viewmodel.BriraLixViewModel
import app.events.LogEvent
import app.events.PaywallClosed
import app.events.ToggleEvent
import app.maker.state.BriraLixState
import app.nav.routes.Paywall
import app.network.ConnectivityCallback
import app.network.ConnectivityHolder
import app.paywall.PaywallViewModel
import app.paywall.SubscriptionPlan
import app.ui.screens.AppScreens
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import ed.l_2
import serialization.d0_2
import serialization.x_2
import serialization.y_2
import iconselector.IconSelectorState
import id.s_2
import io.ktor.utils.io.K_2
import kotlinx.coroutines.flow.update
import lambdas.ListenerLambda
import lambdas.PredicateLambda
import links.LinkOpener
import messages.Messages
import oc.t_2
import s.N_2
import selection.SelectionState
import kotlin.coroutines.CoroutineContext
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class CallbackDispatcher(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : () -> Any {

    /**
     * Lets callers pass the captured value before the Context; that value ends up in second and
     * the Context becomes first, which matches branches such as 0, 11, 20, 21 and the final
     * branch, all of which cast first to Context.
     */
    constructor(second: Any?, context: Context, caseId: Int) : this(caseId, context, second)

    /**
     * Always selects case 27, which trims the entry list held by first up to the entry in second.
     */
    constructor(first: p2.m_2, second: p2.i_2, flag: Boolean) : this(27, first, second)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any {
        return when (caseId) {
            // Shows the cached rewarded ad, or starts a load when none is cached. Nothing happens
            // unless the Context is a d.j and ads are enabled, and the loading and showing checks
            // stop a second show or load while one is already in progress.
            0 -> {
                val context = first as Context
                val admobRewardAdManager = second as RewardedAdManager
                if (context is d.j) {
                    val activity = context as Activity
                    val adState = admobRewardAdManager.adState
                    if (!admobRewardAdManager.settings.isAdmobEnabled.value.isEnabled) {
                        Log.d(
                            "[ADMOB] - [AdmobRewardAdHandler]",
                            "loadRewardedAd: Admob is disabled"
                        )
                    } else {
                        if (adState.value.isLoading) {
                            Log.d("[ADMOB] - [AdmobRewardAdHandler]", "showRewardedAd: ad loading...")
                        } else if (adState.value.isShowing) {
                            Log.d(
                                "[ADMOB] - [AdmobRewardAdHandler]",
                                "showRewardedAd: already showing the reward ad"
                            )
                        } else {
                            if (adState.value.rewardedAd == null) {
                                admobRewardAdManager.loadRewardedAd()
                            } else {
                                val rewardedAd = adState.value.rewardedAd!!
                                // The full-screen callback is set before show so it is in place
                                // for the events this showing raises, and the reward listener
                                // passed to show is bound to the same manager.
                                rewardedAd.fullScreenContentCallback = RewardAdCallback(admobRewardAdManager)
                                rewardedAd.show(activity, ListenerLambda(admobRewardAdManager, 5))
                            }
                        }
                    }
                }
                Unit
            }
            // Runs the captured callback first and resets rewardEarnCount to 0 only after it
            // returns, so if the callback throws, the count is left unchanged.
            1 -> {
                val callback = first as () -> Any?
                val admobRewardAdManager2 = second as RewardedAdManager
                callback()
                admobRewardAdManager2.adState.update { it.copy(rewardEarnCount = 0) }
                Unit
            }
            // Hides the auth dialog and cancels the pending HTTP auth request if the state holds
            // one; a null handler is skipped.
            2 -> {
                val authDialogVisible = first as MutableState
                val auth = second as State<*>
                authDialogVisible.value = false
                (auth.value as HttpAuthHandler?)?.cancel()
                Unit
            }
            // Unlike most branches, this one returns a value, the b field of the K_2.u result,
            // rather than Unit.
            3 -> {
                val coroutineScope = first as CoroutineContext
                val createWebResourceRequest = second as Xb.e_2
                K_2.u(b0_2.a, coroutineScope, Hb.h(createWebResourceRequest, null), 2).b
            }
            4 -> {
                val connectivityHolder = first as ConnectivityHolder
                val callback2 = second as ConnectivityCallback
                // Stops network updates to this callback; the platform throws
                // IllegalArgumentException if the callback was never registered or was already
                // removed.
                connectivityHolder.connectivityManager.unregisterNetworkCallback(callback2)
                Unit
            }
            5 -> {
                val coregexes = first as ArrayList<*>
                val url = second as H_2
                val str = url.f
                // Path part of the URL, ending before the query or fragment
                if (coregexes.isEmpty()) {
                    ""
                } else {
                    val indexOf = str.indexOf('/', url.x.a.length + 3)
                    if (indexOf == -1) {
                        ""
                    } else {
                        val indexOfAny = str.indexOfAny(charArrayOf('?', '#'), indexOf)
                        if (indexOfAny == -1) {
                            str.substring(indexOf)
                        } else {
                            str.substring(indexOf, indexOfAny)
                        }
                    }
                }
            }
            6 -> {
                val modalBottomSheetState = first as K3_2
                val sheetScope = second as CoroutineScope
                // D_2.y is called with the sheet scope only when d.d accepts PartiallyExpanded,
                // and the branch returns true either way.
                if ((modalBottomSheetState.d.d.invoke(L3_2.PartiallyExpanded) as Boolean)) {
                    D_2.y(sheetScope, null, t2_2(modalBottomSheetState, null), 3)
                }
                true
            }
            7 -> {
                val item = first as r4_2
                val holder = second as l1_2
                // Does nothing when item already equals holder.a; otherwise it applies t_2.w to
                // holder.b with a predicate built from item, then calls q on the owner of holder.c
                // when both are present.
                if (item != holder.a) {
                    t_2.w(holder.b, PredicateLambda(item, 22))
                    val scope = holder.c
                    if (scope != null) {
                        val owner = scope.a
                        if (owner != null) {
                            owner.q(scope, null)
                        }
                    }
                }
                Unit
            }
            // Detaches the observer from the AccessibilityManager: first the state listener
            // itself, then the touch-exploration listener if set, then the services listener if
            // set.
            8 -> {
                val observer = first as o0_2
                val accessibilityManager = second as AccessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(observer)
                val touchListener = observer.b
                if (touchListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The version check keeps the services-listener removal off releases before API
                // 33, where that listener type isn't available.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = observer.c
                    if (servicesListener != null) {
                        l0_2.b(accessibilityManager, servicesListener)
                    }
                }
                Unit
            }
            9 -> {
                (first as (App) -> Any?).invoke(second as App)
                Unit
            }
            // Picks the progress to show: an unfinished app is pinned at 0.95, and a progress of
            // zero or less gives 0. Otherwise the animated value, not app.progress, is used and
            // capped at 1, so progress 0.4 with the animation at 1.02 yields 1.0.
            10 -> {
                val app = first as App
                val animatedProgress = second as Animatable<Float, AnimationVector1D>
                if (app.unfinished) {
                    0.95f
                } else {
                    val progress = app.progress
                    if (progress <= 0.0f) {
                        0.0f
                    } else {
                        val value = (animatedProgress.d() as Number).toFloat()
                        if (value > 1.0f) 1.0f else value
                    }
                }
            }
            // Copies the download URL as plain text. If no ClipboardManager is available, the copy
            // is skipped but the confirmation message is still shown.
            11 -> {
                val context2 = first as Context
                val downloadUrl = (second as App).downloadUrl
                val systemService = ContextCompat.getSystemService(context2, ClipboardManager::class.java)
                val newPlainText = ClipData.newPlainText("Download URL", downloadUrl)
                systemService?.setPrimaryClip(newPlainText)
                Messages.show("Download URL copied to clipboard")
                Unit
            }
            // Walks a packed table in which metadata holds one long per group of eight slots and
            // elements holds the entries, so byte s of word i maps to elements[i*8+s]. A byte
            // below 128 marks an entry that is passed to registerCallbacks.y.
            12 -> {
                val skippedGroupsContainer = first as N_2
                val registerCallbacks = second as w_2
                val elements = skippedGroupsContainer.b
                val metadata = skippedGroupsContainer.a
                val length = metadata.size - 2
                // Visit every occupied slot recorded in the metadata groups
                if (length >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        // A word whose masked test equals the constant is skipped as a whole
                        // without checking its bytes.
                        if ((((word.inv() shl 7) and word) and (-9187201950435737472L)) != -9187201950435737472L) {
                            // count is 8 for every word before the last one (i less than length)
                            // and 7 at i == length. For example, with metadata.size 4, length is
                            // 2: words 0 and 1 scan 8 bytes each, word 2 scans 7, and then the
                            // loop stops.
                            val count = 8 - ((i - length).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xFFL) < 128L) {
                                    registerCallbacks.y(elements[(i shl 3) + slot])
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // bits for the next check.
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == length) {
                            break
                        }
                        i += 1
                    }
                }
                Unit
            }
            13 -> {
                val settingsViewModel = first as SelectionState
                val visible = second as MutableState
                // The sheet is hidden before the selection is cleared.
                visible.value = false
                SelectionState.clear(settingsViewModel)
                Unit
            }
            14 -> {
                val iconSelectorViewModel = first as () -> Any?
                val authCallback = second as State<*>
                // The action runs only while the icon selector isn't loading, so taps made during
                // a load are dropped; branch 15 applies the same rule to a state passed directly.
                if (!(authCallback.value as IconSelectorState).isLoading) {
                    iconSelectorViewModel()
                }
                Unit
            }
            15 -> {
                val iconSelectorState = first as IconSelectorState
                val viewModel = second as () -> Any?
                if (!iconSelectorState.isLoading) {
                    viewModel()
                }
                Unit
            }
            16 -> {
                val alertViewModel = first as String
                val alertState = second as cd.f
                a8.b_2.n(alertViewModel, ed.c_2.l, arrayOf<ed.g_2>(), cd.e_2(alertState, 0))
            }
            17 -> {
                (first as (NavigationBarProps) -> Any?).invoke(second as NavigationBarProps)
                Unit
            }
            18 -> {
                val briraLixViewModel = first as BriraLixViewModel
                val paywallViewModel = second as Paywall
                // Reports that the paywall closed, logs a paywall_dismiss event with the params
                // from X.b_2(16), and sends ToggleEvent(false) only when the route has
                // notifyOnDismiss set.
                briraLixViewModel.onEvent(PaywallClosed)
                val params = X.b_2(16)
                briraLixViewModel.onEvent(LogEvent("paywall_dismiss", params))
                if (paywallViewModel.notifyOnDismiss) {
                    briraLixViewModel.onEvent(ToggleEvent(false))
                }
                Unit
            }
            19 -> {
                val briraLixState = first as State<*>
                val creatorLink = second as MutableState
                // The state is read when invoke runs, so the link reflects the app that is current
                // at call time.
                creatorLink.value = (briraLixState.value as BriraLixState).currentApp.makeCreatorLink()
                Unit
            }
            20 -> {
                val context3 = first as Context
                val dialogVisible = second as MutableState
                // Opens the store listing for this app's own package, then hides the dialog.
                LinkOpener.open(context3, "https://play.google.com/store/apps/details?id=" + context3.packageName)
                AppScreens.assignFlag(dialogVisible, false)
                Unit
            }
            21 -> {
                val str2 = second as String
                LinkOpener.open(first as Context, str2)
                Unit
            }
            22 -> {
                val serializer = first as y_2
                val serialName = second as String
                // Returns serializer.c when it is set. Otherwise it builds an x_2 named
                // serialName, sized by the enum constant count, and adds each constant name with
                // false, so a three-constant enum yields three elements in declaration order. The
                // built descriptor isn't stored back into serializer.c.
                var descriptor: d0_2? = serializer.c as x_2?
                if (descriptor == null) {
                    val enumValues = serializer.b as Array<Enum<*>>
                    val length = enumValues.size
                    descriptor = x_2(serialName, length)
                    for (enumEntry in enumValues) {
                        descriptor.k(enumEntry.name, false)
                    }
                }
                descriptor
            }
            23 -> {
                val serialName = first as String
                val serializableElement = second as y_2
                a8.b_2.n(serialName, l_2.n, arrayOf<ed.g_2>(), o_2(serializableElement, 4))
            }
            24 -> {
                (first as (NavigationBarItemProps) -> Any?).invoke(second as NavigationBarItemProps)
                Unit
            }
            // Builds a map from each alternative name to the index of the element that declares
            // it. An element counts only if it carries exactly one hd.x_2 annotation; zero or
            // several such annotations contribute nothing.
            25 -> {
                val descriptor = first as ed.g_2
                val format = second as hd.d_2
                val namesMap: MutableMap<String, Int> = LinkedHashMap()
                val configuration = format.a
                s_2.o(descriptor, format)
                val elementsCount = descriptor.f()
                for (index in 0 until elementsCount) {
                    val candidates = ArrayList<Any?>()
                    for (annotation in descriptor.h(index) as Iterable<*>) {
                        if (annotation is hd.x_2) {
                            candidates.add(annotation)
                        }
                    }
                    val namesAnnotation = (if (candidates.size == 1) candidates[0] else null) as hd.x_2?
                    if (namesAnnotation != null) {
                        val names = namesAnnotation.names
                        if (names != null) {
                            for (name in names) {
                                val entity = if (descriptor.e() == ed.k_2.k) "enum value" else "property"
                                // A name claimed twice, even twice by the same element, throws
                                // cd.j naming both elements. The word enum value or property is
                                // chosen from the descriptor kind.
                                if (namesMap.containsKey(name)) {
                                    throw cd.j(
                                        "The suggested name '" + name + "' for " + entity + " " + descriptor.g(index) +
                                            " is already one of the names for " + entity + " " +
                                            descriptor.g((oc.B_2.A(name, namesMap) as Number).toInt()) + " in " + descriptor
                                    )
                                }
                                namesMap[name] = index
                            }
                        }
                    }
                }
                // An empty map is replaced by oc.w_2.a, so callers get that value instead of an
                // empty LinkedHashMap.
                if (namesMap.isEmpty()) {
                    oc.w_2.a
                } else {
                    namesMap
                }
            }
            // Searches the slot table for target, checking each group's node first and then its
            // slots, and accepts either the object itself or the .a of an A0_2 wrapper; the first
            // hit wins. When composer.C is false or nothing matches, oc.v_2.a is returned.
            26 -> {
                val tracker = first as l0.b_2
                val target = second
                val composer = tracker.a
                val slotTable = composer.c
                var result: Any = oc.v_2.a
                var location: l0.g_2? = null
                if (composer.C) {
                    val reader = slotTable.j()
                    try {
                        // Find the group node or slot that holds the target
                        var group = 0
                        search@ while (group < slotTable.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === target || (node as? A0_2)?.a === target) {
                                    location = l0.g_2(group, null)
                                    break@search
                                }
                            }
                            val groupInfo = reader.b
                            val slotStart = H0_2.c(groupInfo, group)
                            val next = group + 1
                            // The slot count is the next group's start, read at offset 4 of its
                            // five-int record (or reader.e for the last group), minus this group's
                            // start; starts of 10 and 14 give four slots.
                            val slotCount = (if (next < reader.c) groupInfo[next * 5 + 4] else reader.e) - slotStart
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.h(group, slot)
                                if (value === target || (value as? A0_2)?.a === target) {
                                    location = l0.g_2(group, slot)
                                    break@search
                                }
                                slot++
                            }
                            group = next
                        }
                    } finally {
                        // Each reader is closed in finally, so an exception during the search or
                        // the read still releases it.
                        reader.c()
                    }
                    if (location != null) {
                        val groupIndex = location.a
                        val slotIndex = location.b
                        if (composer.C) {
                            val reader2 = slotTable.j()
                            try {
                                result = W6.h.K(reader2, groupIndex, slotIndex)
                            } finally {
                                reader2.c()
                            }
                        }
                        val collection = result as Collection<*>
                        // With a hit, the values collected by W6.h.K from that group and slot are
                        // combined with composer.G() through oc.n_2.T.
                        result = oc.n_2.T(composer.G() as Iterable<*>, collection)
                    }
                }
                result
            }
            27 -> {
                val stateHolder = first as p2.m_2
                val bidiMetadata = second as p2.i_2
                // Holding the lock on stateHolder.a keeps the read and the write of entries from
                // interleaving with other holders of that lock.
                synchronized(stateHolder.a) {
                    val entries = stateHolder.b
                    // Keep only the entries before the given one
                    val kept = ArrayList<Any?>()
                    for (entry in entries.value as Iterable<*>) {
                        if (entry == bidiMetadata) {
                            break
                        }
                        kept.add(entry)
                    }
                    entries.value = kept
                }
                Unit
            }
            28 -> {
                (first as q2.o_2).e(second as p2.i_2, false)
                Unit
            }
            else -> {
                // Any other caseId lands here; the lifetime discount plan is selected before
                // startPurchase is called with the value from sc.f.m0.
                val paywallViewModel2 = second as PaywallViewModel
                val context4 = first as Context
                paywallViewModel2.selectPlan(SubscriptionPlan.LIFE_TIME_DISCOUNT)
                paywallViewModel2.startPurchase(sc.f.m0(context4))
                Unit
            }
        }
    }
}
