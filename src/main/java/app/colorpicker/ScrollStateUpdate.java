/*
 * Runs as a launched coroutine body that never suspends and applies one packed long colour to a
 * ColorPickerController. Two separate checks can each call controller.a(false). The first tests
 * the float from u0_2.q(color) through controller.e, and the second tests q_2.d(color) through
 * controller.d. create copies the colour and controller onto a new continuation, and invoke runs
 * that copy at once.
 */
package app.colorpicker;

import com.github.skydoves.colorpicker.compose.ColorPickerController;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import s8.u0_2;

import t0.q_2;

/**
 * Coroutine body that pushes the colour into the colour picker's controller, unless it equals q_2.l.
 */
public final class ScrollStateUpdate extends SuspendLambda implements Function2 {
    /**
     * Packed colour value, compared and converted only through the q_2 and u0_2 helpers.
     */
    public final long color;
    public final ColorPickerController controller;

    public ScrollStateUpdate(long color, ColorPickerController controller, Continuation continuation) {
        super(2, continuation);
        this.color = color;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollStateUpdate(this.color, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollStateUpdate effectState = (ScrollStateUpdate)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        effectState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // When color equals q_2.l, the controller is left untouched.
        long unspecified = q_2.l;
        // Only push a color that is actually specified
        if (!q_2.c(color, unspecified)) {
            float colorFloat = u0_2.q(color);
            // a(false) follows e only when e returns true. The second check below runs whatever
            // this result is, so a(false) can be called twice in one run.
            if (controller.e(colorFloat)) {
                controller.a(false);
            }

            if (controller.d(q_2.d(color))) {
                controller.a(false);
            }

        }

        return Unit.INSTANCE;
    }


}
