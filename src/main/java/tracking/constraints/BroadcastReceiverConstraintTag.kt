package tracking.constraints

import V2.q_2

/**
 * Tag string built by q_2.f from a fixed name.
 */
@JvmField
val BROADCAST_RECEIVER_CONSTRAINT_TAG: String = q_2.f("BrdcstRcvrCnstrntTrckr")
