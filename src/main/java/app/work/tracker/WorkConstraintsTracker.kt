package app.work.tracker

import work.WorkLogger

/**
 * Declares no members of its own; only the companion's log tag is defined here.
 */
public abstract class WorkConstraintsTracker {
  public companion object {
    /** Log tag of the constraints tracker. */
    @JvmField
    public val TAG: String = WorkLogger.tagWithPrefix("WorkConstraintsTracker")
  }
}
