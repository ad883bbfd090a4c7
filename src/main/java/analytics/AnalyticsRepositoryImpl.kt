package analytics

/** The paywall's purchase tracker, whose Mixpanel is its source (TrackPlanSelectionCoroutine.kt). */
typealias AnalyticsRepositoryImpl = T3.PurchaseTrackerImpl
