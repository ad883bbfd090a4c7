package tracking.constraints

import V2.q_2

/**
 * Tag string built by q_2.f from a fixed name.
 */
@JvmField
val STORAGE_NOT_LOW_TAG: String = q_2.f("StorageNotLowTracker")
