// Replacement for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served
// here: a small working documents store kept in memory for as long as the process runs. Each
// collection holds its documents by id; a document is the JSON form of the object written to it
// (the app's models are @Serializable), and reads turn it back into that object. Every call
// completes at once, and its Task carries the real outcome. Only the members the code calls.
package com.google.firebase.firestore

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

class FirebaseFirestore private constructor() {

    /** Collection path to its documents, by id, in the order they were first written. */
    private val collections = HashMap<String, LinkedHashMap<String, JsonObject>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun write(collectionPath: String, id: String, data: Any) {
        val document = json.encodeToJsonElement(serializer(data.javaClass), data) as JsonObject
        synchronized(collections) {
            collections.getOrPut(collectionPath) { LinkedHashMap() }[id] = document
        }
    }

    internal fun remove(collectionPath: String, id: String) {
        synchronized(collections) { collections[collectionPath]?.remove(id) }
    }

    internal fun documents(collectionPath: String): List<Pair<String, JsonObject>> =
        synchronized(collections) { collections[collectionPath]?.map { it.key to it.value }.orEmpty() }

    companion object {
        private val instance = FirebaseFirestore()

        internal val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        internal fun <T> decode(document: JsonElement, valueType: Class<T>): T? {
            @Suppress("UNCHECKED_CAST")
            return json.decodeFromJsonElement(serializer(valueType), document) as T?
        }
    }
}
