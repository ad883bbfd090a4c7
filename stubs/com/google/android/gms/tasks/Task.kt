// Stand-in for Play services' Task (com.google.android.gms:play-services-tasks), which is not
// served here: a task that is already complete when it is made, so a listener runs at once.
// Only the members the program's code calls.
package com.google.android.gms.tasks

class Task<TResult> private constructor(
    val isSuccessful: Boolean,
    val result: TResult?
) {
    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }

    companion object {
        fun <TResult> completed(result: TResult): Task<TResult> = Task(true, result)
    }
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
