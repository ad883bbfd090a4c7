// Replacement for Cloud Firestore's read results (com.google.firebase:firebase-firestore), which
// are not served here: the documents a query found in the in-memory store. Only the members the
// code calls.
package com.google.firebase.firestore

import kotlinx.serialization.json.JsonObject

class QuerySnapshot internal constructor(val documents: ArrayList<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()
}

class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val data: JsonObject
) {
    val id: String get() = reference.id

    /** The document read back as the object type it was written from. */
    fun <T> toObject(valueType: Class<T>): T? = FirebaseFirestore.decode(data, valueType)
}
