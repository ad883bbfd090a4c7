// Stand-in for Play services' Task (com.google.android.gms:play-services-tasks), which is not
// served here: a task that is already complete when it is made, with its result or its failure,
// so a listener runs at once. Only the members the program's code calls.
package com.google.android.gms.tasks

class Task<TResult> private constructor(
    val isSuccessful: Boolean,
    val result: TResult?,
    val exception: Exception? = null
) {
    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        @Suppress("UNCHECKED_CAST")
        if (isSuccessful) listener.onSuccess(result as TResult)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        exception?.let { listener.onFailure(it) }
        return this
    }

    companion object {
        fun <TResult> completed(result: TResult): Task<TResult> = Task(true, result)

        fun <TResult> failed(exception: Exception): Task<TResult> = Task(false, null, exception)
    }
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
