@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.account

class ResetFlagCoroutine(
    val flagState: a0.Z_2<Boolean>,
    continuation: sc.c_2<*>?,
) : uc.i_2(2, continuation as sc.c_2<Any?>?), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: sc.c_2<*>): sc.c_2<Unit> {
        return ResetFlagCoroutine(
            flagState,
            completion,
        )
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(
            p0 as Nc.B_2,
            p1 as sc.c_2<*>,
        ) as ResetFlagCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Label 0 passes 1000L to Nc.D_2.l. If that suspends, the resume enters label 1. Both paths
     * end by setting flagState to false, and any other label throws.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = tc.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                nc.p_2.i(value)
                label = 1
                if (Nc.D_2.l(1000L, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> nc.p_2.i(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        flagState.value = false
        return Unit
    }
}
