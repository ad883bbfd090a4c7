// Replacement for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served
// here: a small working documents store kept in memory for as long as the process runs. Each
// collection holds its documents by id, in the order they were first written; a document is the
// object written to it (the users documents of the sign-in repository, the apps of the app list),
// and a query compares the fields of its JSON form (the app's models are @Serializable). Every
// call completes at once, and its Task carries the real outcome. Only the members the code calls.
package com.google.firebase.firestore

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

class FirebaseFirestore private constructor() {

    private val collections = HashMap<String, LinkedHashMap<String, Any>>()

    fun collection(path: String): CollectionReference = CollectionReference(this, path)

    internal fun write(collectionPath: String, id: String, data: Any) {
        synchronized(collections) { collections.getOrPut(collectionPath) { LinkedHashMap() }[id] = data }
    }

    internal fun remove(collectionPath: String, id: String) {
        synchronized(collections) { collections[collectionPath]?.remove(id) }
    }

    internal fun read(collectionPath: String, id: String): Any? =
        synchronized(collections) { collections[collectionPath]?.get(id) }

    internal fun documents(collectionPath: String): List<Pair<String, Any>> =
        synchronized(collections) { collections[collectionPath]?.map { it.key to it.value }.orEmpty() }

    companion object {
        private val instance = FirebaseFirestore()

        private val json = Json { encodeDefaults = true }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        /** The document's field, or null when it has none or its type has no JSON form. */
        internal fun field(document: Any, name: String): JsonElement? = try {
            (json.encodeToJsonElement(serializer(document.javaClass), document) as? JsonObject)?.get(name)
        } catch (e: Exception) {
            null
        }
    }
}
