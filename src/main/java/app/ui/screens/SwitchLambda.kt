/*
 * Packs many unrelated callbacks into one function type, chosen by the constructor value, so
 * callers can pass SwitchLambda(n) wherever a one-argument function is expected. Its cases log a
 * login failure, do nothing, halve numbers, add named entries to a builder, format map entries,
 * notify observers, add singleton and factory definitions to a module, unwrap contexts and read or
 * set fields on p2 types.
 */
package app.ui.screens

import android.app.Activity
import android.content.ContextWrapper
import android.util.Log
import androidx.lifecycle.U
import auth.LoginStateHolder
import com.google.firebase.firestore.FirebaseFirestore
import core.CoreManager
import data.RepositoryImpl
import definitions.DefinitionLambda
import domain.Repository
import id.H_2
import lambdas.BinarySwitchLambda
import presentation.PrimaryModel
import presentation.SecondaryModel
import services.PrimaryService
import services.SecondaryService

// Several small lambdas share this class; [value] selects which one runs.
internal class SwitchLambda(val value: Int) : (Any?) -> Any? {

    /**
     * Side-effect cases return Unit and the others return a computed value. Any value outside
     * 0..28 falls to else, which requires o to be a j2.c_2.
     */
    override fun invoke(o: Any?): Any? {
        return when (value) {
            // empty LogEvent block
            0 -> Unit
            // empty LogEvent block
            1 -> Unit
            // LoginCoroutine passes this case as the Purchases login error callback. It ignores
            // the error object and only logs.
            2 -> {
                Log.d("PURCHASES", "MainScreen: Unable to login")
                Unit
            }
            3 -> Unit
            // empty LogEvent block
            4 -> Unit
            5 -> Unit
            6 -> {
                // This calls E.i_2.n once for each of the five ScreenItems entries, in fixed
                // order, always with null and 3.
                val scope = o as E.i_2
                E.i_2.n(scope, null, ScreenItems.firstItem, 3)
                E.i_2.n(scope, null, ScreenItems.secondItem, 3)
                E.i_2.n(scope, null, ScreenItems.thirdItem, 3)
                E.i_2.n(scope, null, ScreenItems.fourthItem, 3)
                E.i_2.n(scope, null, ScreenItems.fifthItem, 3)
                Unit
            }
            // Integer division truncates toward zero, so o = 7 gives -3 and o = -5 gives 2. Case 8
            // is identical.
            7 -> -(o as Int) / 2
            8 -> -(o as Int) / 2
            9 -> {
                val builder = o as ed.a_2
                // Five names are added to the builder in this order. The first four wrap d4.a_2
                // with arguments 26 to 29, and the last wraps hd.p_2(0).
                ed.a_2.a(builder, "JsonPrimitive", hd.r_2(d4.a_2(26)))
                ed.a_2.a(builder, "JsonNull", hd.r_2(d4.a_2(27)))
                ed.a_2.a(builder, "JsonLiteral", hd.r_2(d4.a_2(28)))
                ed.a_2.a(builder, "JsonObject", hd.r_2(d4.a_2(29)))
                ed.a_2.a(builder, "JsonArray", hd.r_2(hd.p_2(0)))
                Unit
            }
            10 -> {
                // The key must be a String and the value an hd.n_2, or the casts throw.
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as hd.n_2
                val builder = StringBuilder()
                H_2.a(key, builder)
                // The result is whatever H_2.a writes for the key, then ':', then the element's
                // toString.
                builder.append(':').append(element).toString()
            }
            // The map is passed to j0.c_2 unchanged.
            11 -> j0.c_2(o as Map<Any?, Any?>)
            12 -> o
            13 -> {
                // notifies every registered observer while holding the lock
                synchronized(k0.k_2.c) {
                    val observers = k0.k_2.i as List<*>
                    // Callbacks run on the calling thread in list order. If one throws, the
                    // exception leaves the loop and the rest are skipped.
                    for (index in 0 until observers.size) {
                        (observers[index] as (Any?) -> Any?).invoke(o)
                    }
                }
                Unit
            }
            14 -> {
                // The value read here is discarded, and the case returns Unit.
                k0.k_2.a
                Unit
            }
            15 -> o as k3.e_2
            16 -> Unit
            17 -> {
                // One qualifier, Nd.a_2.e, is shared by every definition. CoreManager,
                // PrimaryService and SecondaryService are added as singletons. PrimaryModel and
                // SecondaryModel are added as factories, and each factory is also passed to
                // sd.d_2.i0 with null options.
                val module = o as Id.a_2
                val coreDefinition = BinarySwitchLambda(23)
                val scopeQualifier = Nd.a_2.e
                val singleton = Ed.b_2.Singleton
                module.a(Gd.d_2(Ed.a_2(scopeQualifier, CoreManager::class, coreDefinition, singleton)))
                val primaryDefinition = DefinitionLambda(7)
                val factoryKind = Ed.b_2.Factory
                val primaryFactory = Gd.a_2(Ed.a_2(scopeQualifier, PrimaryModel::class, primaryDefinition, factoryKind))
                module.a(primaryFactory)
                sd.d_2.i0(Ed.c_2(module, primaryFactory), null)
                val secondaryDefinition = DefinitionLambda(8)
                val secondaryFactory = Gd.a_2(Ed.a_2(scopeQualifier, SecondaryModel::class, secondaryDefinition, factoryKind))
                module.a(secondaryFactory)
                sd.d_2.i0(Ed.c_2(module, secondaryFactory), null)
                val primaryServiceDefinition = BinarySwitchLambda(24)
                module.a(Gd.d_2(Ed.a_2(scopeQualifier, PrimaryService::class, primaryServiceDefinition, singleton)))
                val secondaryServiceDefinition = BinarySwitchLambda(25)
                module.a(Gd.d_2(Ed.a_2(scopeQualifier, SecondaryService::class, secondaryServiceDefinition, singleton)))
                Unit
            }
            18 -> {
                // RepositoryImpl is the only definition here passed to sd.d_2.i0 with options:
                // SwitchLambda(19). LoginStateHolder and FirebaseFirestore are added as plain
                // singletons.
                val module = o as Id.a_2
                val bindOptions = SwitchLambda(19)
                val repositoryDefinition = DefinitionLambda(9)
                val scopeQualifier = Nd.a_2.e
                val singleton = Ed.b_2.Singleton
                val repositoryFactory = Gd.d_2(Ed.a_2(scopeQualifier, RepositoryImpl::class, repositoryDefinition, singleton))
                module.a(repositoryFactory)
                sd.d_2.i0(Ed.c_2(module, repositoryFactory), bindOptions)
                val loginStateDefinition = BinarySwitchLambda(26)
                module.a(Gd.d_2(Ed.a_2(scopeQualifier, LoginStateHolder::class, loginStateDefinition, singleton)))
                val firestoreDefinition = BinarySwitchLambda(27)
                module.a(Gd.d_2(Ed.a_2(scopeQualifier, FirebaseFirestore::class, firestoreDefinition, singleton)))
                Unit
            }
            19 -> {
                val definition = o as Ed.a_2
                // plus builds a new collection that replaces the old one. Running this twice adds
                // Repository::class twice.
                definition.e = (definition.e as Collection<*>).plus(Repository::class)
                Unit
            }
            // A value such as "abc" gives "a", and an empty input gives an empty result.
            20 -> (o as String).firstOrNull()?.toString() ?: ""
            // The safe cast returns null instead of throwing when o is not a ContextWrapper. Cases
            // 22 and 24 behave the same way.
            21 -> (o as? ContextWrapper)?.baseContext
            22 -> (o as? ContextWrapper)?.baseContext
            23 -> p2.n_2()
            24 -> (o as? ContextWrapper)?.baseContext
            // This returns o only when it is an Activity, and null otherwise.
            25 -> o as? Activity
            26 -> (o as p2.v_2).c
            27 -> {
                val destination = o as p2.v_2
                // Only a p2.x_2 calls f.a with its own field a. Every other p2.v_2 yields null.
                if (destination is p2.x_2) {
                    val graphNodes = destination.f
                    graphNodes.a(graphNodes.a)
                } else {
                    null
                }
            }
            28 -> {
                (o as p2.E_2).b = true
                Unit
            }
            else -> q2.a_2(U.c(o as j2.c_2))
        }
    }
}
