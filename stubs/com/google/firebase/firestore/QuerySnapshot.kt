// Replacement for Cloud Firestore's read results (com.google.firebase:firebase-firestore), which
// are not served here: the documents a read found in the in-memory store. Only the members the
// code calls.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()
}

class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val data: Any?
) {
    val id: String get() = reference.id

    /** The document as valueType, or null when there is none. */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { valueType.cast(it) }
}
