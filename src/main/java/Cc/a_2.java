package Cc;

import kotlin.jvm.functions.Function0;

/**
 * Shim: Kotlin's Function0, as the decompiled lambdas (app/ui/screens/CreateAppActionLambda.java,
 * NavigationActionLambda.java) name the interface they implement. A Java interface, so Java can see it.
 */
public interface a_2 extends Function0<Object> {
}
