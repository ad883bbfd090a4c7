package app.util

import app.gestures.DragTarget
import kotlin.jvm.internal.Ref

/** Drag dispatch app/startup/ActionLambda.kt (kind 5) calls. */
object Extensions {
    /** Hands the drag's position holder, its target and the pointer's x to [handler]. */
    fun dispatchDrag(ref: Ref.FloatRef, handler: (Any?, Any?, Any?) -> Any?, target: DragTarget, x: Float) {
        handler(ref, target, x)
    }
}
