package Cc;

import kotlin.jvm.functions.Function2;

/**
 * Shim: Kotlin's Function2, as the decompiled restart lambdas (app/ui/screens/ComposableWrapperLambda.java)
 * name the interface they implement. A Java interface, so Java can see it.
 */
public interface e_2 extends Function2<Object, Object, Object> {
}
