// Replacement for Cloud Firestore's queries and references (com.google.firebase:firebase-firestore),
// which are not served here; they read and write the in-memory store of FirebaseFirestore.kt. Only
// the members the code calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import java.util.UUID

/** The documents of one collection whose fields equal the values given, in writing order. */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val conditions: List<Pair<String, JsonElement>>
) {
    fun whereEqualTo(field: String, value: Any?): Query {
        val expected = when (value) {
            null -> JsonNull
            is String -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
        return Query(firestore, path, conditions + (field to expected))
    }

    fun get(): Task<QuerySnapshot> {
        val matching = firestore.documents(path).filter { (_, document) ->
            conditions.all { (field, expected) -> (document[field] ?: JsonNull) == expected }
        }
        val snapshots = ArrayList<DocumentSnapshot>()
        for ((id, document) in matching) snapshots.add(DocumentSnapshot(DocumentReference(firestore, path, id), document))
        return Task.completed(QuerySnapshot(snapshots))
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, emptyList()) {

    /** A reference to a new document, under an id made up here. */
    fun document(): DocumentReference = document(UUID.randomUUID().toString().replace("-", "").take(20))

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, path, documentPath)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {
    /** Writes the whole object as this document, replacing what was there. */
    fun set(data: Any): Task<Void?> = try {
        firestore.write(collectionPath, id, data)
        Task.completed(null)
    } catch (e: Exception) {
        Task.failed(e)
    }

    fun delete(): Task<Void?> {
        firestore.remove(collectionPath, id)
        return Task.completed(null)
    }
}
