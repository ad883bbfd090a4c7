// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here:
// documents kept in memory for the process, by collection and id. Only the members the sign-in
// repository calls (the users document); the app list's store extends it.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class FirebaseFirestore private constructor() {

    private val collections = mutableMapOf<String, MutableMap<String, Any>>()

    fun collection(path: String): CollectionReference =
        CollectionReference(collections.getOrPut(path) { mutableMapOf() })

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val documents: MutableMap<String, Any>) {
    fun document(id: String): DocumentReference = DocumentReference(documents, id)
}

class DocumentReference internal constructor(private val documents: MutableMap<String, Any>, val id: String) {
    fun get(): Task<DocumentSnapshot> = Task.completed(DocumentSnapshot(documents[id]))

    /** Replaces the whole document. */
    fun set(data: Any): Task<Void?> {
        documents[id] = data
        return Task.completed(null)
    }
}

class DocumentSnapshot internal constructor(private val data: Any?) {
    /** The document as valueType, or null when there is none. */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { valueType.cast(it) }
}
