/*
 * Runs one of three context-bound callbacks picked by variant. Variant 0 takes a DI module and
 * registers a singleton definition under the root qualifier, whose producer is a WebUrlHandler
 * that hands back the held context. Variant 1 builds an AppViewModel over a repository on the
 * application context. Any other variant creates a navigation controller and, when given a saved
 * Bundle, refills its state from keys under the android-support-nav:controller prefix. The call
 * returns Unit for variant 0, the view model for variant 1 and the controller otherwise.
 */
package app.di

import actions.Action1
import android.app.Application
import android.content.Context
import android.os.Bundle
import bundles.BundleReader
import contextutil.ContextUtils
import data.AppRepository
import definition.Definition
import definition.Kind
import dimodule.DiModule
import factory.InstanceFactory
import factory.SingleFactory
import kclassnames.ClassNames
import keyerrors.KeyErrors
import nav.EntryState
import navhelpers.NavHelpers
import scopes.Scopes
import viewmodel.AppViewModel

/**
 * Holds one of several context-bound callbacks, chosen by [variant].
 */
class AppModuleDefinitions(val context: Context, val variant: Int) : Action1 {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val module = o as DiModule
                val context = context
                // Chooses the registered type: an Application context is bound to
                // Application::class and then also to Context, while any other context is bound
                // only to Context::class.
                val isApplication = context is Application
                val rootQualifier = Scopes.rootQualifier
                if (isApplication) {
                    // WebUrlHandler variant 0 casts the held context to Application when the
                    // instance is produced, and the isApplication check above keeps that cast from
                    // failing.
                    val block = WebUrlHandler(context, 0)
                    val kind = Kind.Singleton
                    val applicationClass = Application::class
                    val definition = Definition(rootQualifier, applicationClass, block, kind)
                    val factory: InstanceFactory = SingleFactory(definition)
                    module.register(factory)
                    // Also make the application resolvable as a Context.
                    val contextClass = Context::class
                    val registered = factory.definition
                    // Adding Context to the secondary types, together with the mapping entry
                    // below, lets a request for Context be served by this same Application
                    // factory.
                    registered.secondaryTypes = registered.secondaryTypes + contextClass
                    val scopeQualifier = registered.scopeQualifier
                    // The key is the full Context class name, then "::", then the definition's
                    // scope qualifier.
                    val mapping = ClassNames.fullName(contextClass) + "::" + scopeQualifier
                    module.mappings.put(mapping, factory)
                } else {
                    val block = WebUrlHandler(context, 1)
                    val kind = Kind.Singleton
                    val contextClass = Context::class
                    val definition = Definition(rootQualifier, contextClass, block, kind)
                    module.register(SingleFactory(definition))
                }
                return Unit
            }
            1 -> {
                // The context goes through ContextUtils.unwrap before applicationContext is taken,
                // and the repository is built on that application context.
                val applicationContext = ContextUtils.unwrap(context).applicationContext
                val repository = AppRepository(applicationContext)
                return AppViewModel(repository)
            }
            else -> {
                // Restores a navigation controller from its saved state bundle.
                val bundle = o as Bundle?
                val navController = NavHelpers.createNavController(context)
                if (bundle != null) {
                    // Setting the class loader before any parcelable is read lets the Bundle
                    // unmarshal classes through the controller context's loader, and the reads
                    // below depend on it.
                    bundle.classLoader = navController.context.classLoader
                }
                val state = navController.state
                val backStackStates = state.backStackStates
                if (bundle != null) {
                    // Each optional entry is read only when its key exists and is otherwise set to
                    // null, so a Bundle without a key clears that part of the state rather than
                    // keeping older data.
                    state.navigatorState = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                        BundleReader.requireBundle(bundle, "android-support-nav:controller:navigatorState") else null
                    state.backStack = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        BundleReader.requireParcelableList<Bundle>(bundle, "android-support-nav:controller:backStack")
                            .toTypedArray() else null
                    // Saved back-stack states are replaced, not merged: the map is emptied before
                    // the entries from this Bundle go in.
                    backStackStates.clear()
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: KeyErrors.missingKey("android-support-nav:controller:backStackDestIds")
                        val stringArrayList: List<String?> = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: KeyErrors.missingKey("android-support-nav:controller:backStackIds")
                        // Pairs destination ids with string ids by position, and an empty string
                        // is stored as null. For example, ids [5, 7] with ["a", ""] store 5 -> "a"
                        // and 7 -> null.
                        var i = 0
                        for (destId in intArray) {
                            state.backStackIds.put(
                                destId,
                                if (stringArrayList[i] != "") stringArrayList[i] else null
                            )
                            i++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: KeyErrors.missingKey("android-support-nav:controller:backStackStates")
                        // For each saved id, the list under the backStackStates prefix plus ":"
                        // plus the id is rebuilt into a deque of EntryState in the same order, and
                        // ids without such a key are skipped.
                        for (id in stateIds) {
                            val key = "android-support-nav:controller:backStackStates:" + id
                            if (bundle.containsKey(key)) {
                                val list = BundleReader.requireParcelableList<Bundle>(
                                    bundle,
                                    "android-support-nav:controller:backStackStates:" + id
                                )
                                val entries = ArrayDeque<EntryState>(list.size)
                                for (entryBundle in list) {
                                    entries.addLast(EntryState(entryBundle))
                                }
                                backStackStates.put(id, entries)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key reads as false with the first default and true with the second.
                    val deepLinkHandled: Boolean? =
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                    // Trace: a stored true gives true, a stored false makes the second read false
                    // and gives false, and a missing key gives null and then false. The controller
                    // therefore ends up true only when true was saved.
                    navController.deepLinkHandled = deepLinkHandled ?: false
                }
                return navController
            }
        }
    }
}
