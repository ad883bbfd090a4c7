package Cc

/** Kotlin's Function4 by its minified name and member `c`, as app/website/AnimatedWebsiteContent.kt implements it. */
interface g_2<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R> {
    fun c(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = c(p1, p2, p3, p4)
}
