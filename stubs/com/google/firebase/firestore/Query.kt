// Replacement for Cloud Firestore's queries and references (com.google.firebase:firebase-firestore),
// which are not served here; they read and write the in-memory store of FirebaseFirestore.kt. Only
// the members the code calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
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
        val snapshots = ArrayList<DocumentSnapshot>()
        for ((id, document) in firestore.documents(path)) {
            if (conditions.all { (field, expected) -> FirebaseFirestore.field(document, field) == expected }) {
                snapshots.add(DocumentSnapshot(DocumentReference(firestore, path, id), document))
            }
        }
        return Tasks.forResult(QuerySnapshot(snapshots))
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, emptyList()) {

    /** A reference to a new document, under an id made up here. */
    fun document(): DocumentReference = document(UUID.randomUUID().toString().replace("-", "").take(20))

    fun document(id: String): DocumentReference = DocumentReference(firestore, path, id)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, firestore.read(collectionPath, id)))

    /** Replaces the whole document. */
    fun set(data: Any): Task<Void?> {
        firestore.write(collectionPath, id, data)
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void?> {
        firestore.remove(collectionPath, id)
        return Tasks.forResult(null)
    }
}
