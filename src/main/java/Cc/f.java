package Cc;

import kotlin.jvm.functions.Function3;

/** Shim: Kotlin's Function3, as the decompiled lambdas (app/colorpicker) name the interface they implement. A Java interface, so Java can see it. */
public interface f extends Function3<Object, Object, Object, Object> {
}
