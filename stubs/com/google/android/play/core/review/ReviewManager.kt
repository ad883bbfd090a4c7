// Stand-in for Play's in-app review (com.google.android.play:review), which asks the Play Store
// app to show its review card. There is no Play Store here: a review flow is granted at once and
// its launch completes without showing anything, as Play does when the card is not shown. Only the
// members the program's code calls.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A granted review flow, handed back to launchReviewFlow. */
class ReviewInfo internal constructor()

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

    @Suppress("UNUSED_PARAMETER")
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(@Suppress("UNUSED_PARAMETER") context: Context): ReviewManager = ReviewManager()
}
