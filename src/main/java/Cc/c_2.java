package Cc;

import kotlin.jvm.functions.Function1;

/**
 * Shim: Kotlin's Function1, as the decompiled lambdas (app/ui/screens/ObjectUnitLambda.java,
 * SortOrderLambda.java) name the interface they implement. A Java interface, so Java can see it.
 */
public interface c_2 extends Function1<Object, Object> {
}
