// Stand-in for the Parse Android SDK's ParseObject: a row of a server class, kept as a map of
// fields plus the changes not yet saved, stored through the Parse REST protocol
// (POST/PUT/GET/DELETE classes/<Class>[/<objectId>]). Subclasses name their class with
// @ParseClassName and are registered when first created, so that rows of their class come back
// as their type.
package com.parse

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

open class ParseObject(theClassName: String?) : Parcelable {
    constructor() : this(null)

    val className: String = theClassName ?: classNameOf(javaClass)
    var objectId: String? = null
        @JvmName("objectIdValue") get
        @JvmName("assignObjectId") set
    var createdAt: Date? = null
        private set
    var updatedAt: Date? = null
        private set
    private val estimatedData = LinkedHashMap<String, Any?>()
    private val operations = LinkedHashMap<String, Any>()

    init {
        javaClass.getAnnotation(ParseClassName::class.java)?.let { subclasses.putIfAbsent(it.value, javaClass) }
    }

    /** The getter in its Java form, which the app's Kotlin code also calls. */
    fun getObjectId(): String? = objectId

    val isDirty: Boolean
        get() = synchronized(this) { objectId == null || operations.isNotEmpty() }

    var acl: ParseACL?
        get() = get("ACL") as? ParseACL
        set(value) = put("ACL", value)

    open fun put(key: String, value: Any?) = synchronized(this) {
        estimatedData[key] = value
        operations[key] = ParseRest.toJson(value)
    }

    fun remove(key: String) = synchronized(this) {
        estimatedData.remove(key)
        operations[key] = JSONObject().put("__op", "Delete")
    }

    @JvmOverloads
    fun increment(key: String, amount: Number = 1) = synchronized(this) {
        estimatedData[key] = sum(estimatedData[key] as? Number ?: 0, amount)
        val pending = (operations[key] as? JSONObject)?.takeIf { it.optString("__op") == "Increment" }?.get("amount") as? Number
        operations[key] = JSONObject().put("__op", "Increment").put("amount", sum(pending ?: 0, amount))
    }

    private fun sum(a: Number, b: Number): Number =
        if (a is Double || a is Float || b is Double || b is Float) a.toDouble() + b.toDouble() else a.toLong() + b.toLong()

    internal fun dropLocal(key: String) = synchronized(this) { estimatedData.remove(key) }

    fun containsKey(key: String): Boolean = synchronized(this) { estimatedData.containsKey(key) }

    fun has(key: String): Boolean = containsKey(key)

    fun keySet(): Set<String> = synchronized(this) { HashSet(estimatedData.keys) }

    open operator fun get(key: String): Any? = synchronized(this) { estimatedData[key] }

    fun getString(key: String): String? = get(key) as? String

    fun getNumber(key: String): Number? = get(key) as? Number

    fun getInt(key: String): Int = getNumber(key)?.toInt() ?: 0

    fun getLong(key: String): Long = getNumber(key)?.toLong() ?: 0L

    fun getDouble(key: String): Double = getNumber(key)?.toDouble() ?: 0.0

    fun getBoolean(key: String): Boolean = get(key) as? Boolean ?: false

    fun getDate(key: String): Date? = get(key) as? Date

    fun <T> getList(key: String): List<T>? = get(key) as? List<T>

    fun <V> getMap(key: String): Map<String, V>? = get(key) as? Map<String, V>

    fun getJSONObject(key: String): JSONObject? = (get(key) as? Map<*, *>)?.let { ParseRest.toJson(it) as JSONObject }

    fun getJSONArray(key: String): JSONArray? = (get(key) as? List<*>)?.let { ParseRest.toJson(it) as JSONArray }

    fun getParseObject(key: String): ParseObject? = get(key) as? ParseObject

    fun getParseUser(key: String): ParseUser? = get(key) as? ParseUser

    fun getParseFile(key: String): ParseFile? = get(key) as? ParseFile

    fun getParseGeoPoint(key: String): ParseGeoPoint? = get(key) as? ParseGeoPoint

    internal open fun objectPath(): String = ParseRest.classPath(className) + (objectId?.let { "/$it" } ?: "")

    /** Sends the unsaved changes: a new object is created, a known one updated. */
    @Throws(ParseException::class)
    open fun save() {
        val changes = synchronized(this) { HashMap(operations) }
        val response = ParseRest.request(if (objectId == null) "POST" else "PUT", objectPath(), JSONObject(changes as Map<*, *>))
        synchronized(this) {
            changes.forEach { (key, op) -> if (operations[key] === op) operations.remove(key) }
        }
        mergeFromServer(response, false)
    }

    fun saveInBackground(callback: SaveCallback?) = ParseRest.inBackground({ save() }) { _, e -> callback?.done(e) }

    /** Saves now when the server answers, else keeps the object queued and tries again on the next call. */
    fun saveEventually() {
        synchronized(eventually) { eventually.add(this) }
        ParseRest.background.execute {
            val queued = synchronized(eventually) { ArrayList(eventually) }
            for (obj in queued) {
                try {
                    obj.save()
                    synchronized(eventually) { eventually.remove(obj) }
                } catch (e: ParseException) {
                    if (e.code == ParseException.CONNECTION_FAILED) break
                    synchronized(eventually) { eventually.remove(obj) }
                }
            }
        }
    }

    /** Replaces the fields with the server's copy. */
    @Throws(ParseException::class)
    open fun <T : ParseObject> fetch(): T {
        val id = objectId ?: throw ParseException(ParseException.OBJECT_NOT_FOUND, "Can't fetch an object that was never saved")
        mergeFromServer(ParseRest.request("GET", objectPath()), true)
        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    @Throws(ParseException::class)
    fun delete() {
        if (objectId == null) return
        ParseRest.request("DELETE", objectPath())
    }

    internal open fun mergeFromServer(json: JSONObject, completeData: Boolean) = synchronized(this) {
        if (completeData) estimatedData.keys.retainAll(operations.keys)
        json.keys().forEach { key ->
            when (key) {
                "objectId" -> objectId = json.getString(key)
                "createdAt" -> createdAt = ParseRest.parseDate(json.getString(key)).also { if (updatedAt == null) updatedAt = it }
                "updatedAt" -> updatedAt = ParseRest.parseDate(json.getString(key))
                "className", "__type" -> Unit
                "ACL" -> if (!operations.containsKey(key)) estimatedData[key] = ParseACL.fromJson(json.getJSONObject(key))
                else -> if (!operations.containsKey(key)) estimatedData[key] = ParseRest.fromJson(json.opt(key))
            }
        }
    }

    override fun describeContents(): Int = 0

    /** Carries the class, id and fields (as Parse JSON) to another activity. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val json = synchronized(this) { ParseRest.toJson(estimatedData) as JSONObject }
        objectId?.let { json.put("objectId", it) }
        dest.writeString(className)
        dest.writeString(json.toString())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParseObject> = object : Parcelable.Creator<ParseObject> {
            override fun createFromParcel(source: Parcel): ParseObject =
                fromServer(source.readString()!!, JSONObject(source.readString()!!))

            override fun newArray(size: Int): Array<ParseObject?> = arrayOfNulls(size)
        }

        private val subclasses = ConcurrentHashMap<String, Class<out ParseObject>>()
        private val eventually = ArrayList<ParseObject>()

        internal fun classNameOf(type: Class<*>): String =
            type.getAnnotation(ParseClassName::class.java)?.value
                ?: throw IllegalArgumentException("No @ParseClassName on ${type.name}")

        @JvmStatic
        fun registerSubclass(subclass: Class<out ParseObject>) {
            subclasses[classNameOf(subclass)] = subclass
        }

        @JvmStatic
        fun create(className: String): ParseObject {
            val type = subclasses[className] ?: when (className) {
                "_User" -> ParseUser::class.java
                "_Installation" -> ParseInstallation::class.java
                else -> return ParseObject(className)
            }
            return type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        }

        @JvmStatic
        fun <T : ParseObject> create(subclass: Class<T>): T {
            registerSubclass(subclass)
            return subclass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        }

        @JvmStatic
        fun createWithoutData(className: String, objectId: String?): ParseObject = create(className).also { it.objectId = objectId }

        @JvmStatic
        fun <T : ParseObject> createWithoutData(subclass: Class<T>, objectId: String?): T = create(subclass).also { it.objectId = objectId }

        internal fun fromServer(className: String, json: JSONObject): ParseObject =
            create(className).also { it.mergeFromServer(json, true) }
    }
}
