/*
 * Holds TAG, computed once by q_2.f when the object first initializes.
 */
package app.work

import V2.q_2

object WorkerLogTag {
    @JvmField
    val TAG: String = q_2.f("ConstraintTrkngWrkr")
}
