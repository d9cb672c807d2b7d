// Stand-in for the Parse Android SDK's ParseQuery: constraints on one class sent as the where,
// order, limit, skip and include parameters of GET classes/<Class> (count=1 for counts).
package com.parse

import org.json.JSONArray
import org.json.JSONObject

class ParseQuery<T : ParseObject>(val className: String) {
    constructor(subclass: Class<T>) : this(ParseObject.classNameOf(subclass).also { ParseObject.registerSubclass(subclass) })

    private val where = JSONObject()
    private val order = ArrayList<String>()
    private val includes = ArrayList<String>()
    /** The most rows a find returns; -1 leaves it to the server. */
    var limit = -1
        @JvmName("assignLimit") set
    private var skip = 0

    fun whereEqualTo(key: String, value: Any?) = apply { where.put(key, ParseRest.toJson(value)) }

    fun whereNotEqualTo(key: String, value: Any?) = addCondition(key, "\$ne", ParseRest.toJson(value))

    fun whereGreaterThan(key: String, value: Any) = addCondition(key, "\$gt", ParseRest.toJson(value))

    fun whereGreaterThanOrEqualTo(key: String, value: Any) = addCondition(key, "\$gte", ParseRest.toJson(value))

    fun whereLessThan(key: String, value: Any) = addCondition(key, "\$lt", ParseRest.toJson(value))

    fun whereContainedIn(key: String, values: Collection<*>) = addCondition(key, "\$in", ParseRest.toJson(values))

    fun whereDoesNotExist(key: String) = addCondition(key, "\$exists", false)

    private fun addCondition(key: String, condition: String, value: Any) = apply {
        val conditions = where.opt(key) as? JSONObject ?: JSONObject().also { where.put(key, it) }
        conditions.put(condition, value)
    }

    fun orderByAscending(key: String) = apply { order.clear(); order.add(key) }

    fun orderByDescending(key: String) = apply { order.clear(); order.add("-$key") }

    fun addAscendingOrder(key: String) = apply { order.add(key) }

    fun addDescendingOrder(key: String) = apply { order.add("-$key") }

    fun include(key: String) = apply { includes.add(key) }

    fun setLimit(newLimit: Int): ParseQuery<T> = apply { limit = newLimit }

    fun setSkip(newSkip: Int) = apply { skip = newSkip }

    internal fun parameters(count: Boolean): Map<String, String?> = linkedMapOf(
        "where" to where.takeIf { it.length() > 0 }?.toString(),
        "order" to order.takeIf { it.isNotEmpty() }?.joinToString(","),
        "include" to includes.takeIf { it.isNotEmpty() }?.joinToString(","),
        "limit" to if (count) "0" else limit.takeIf { it >= 0 }?.toString(),
        "skip" to if (count) null else skip.takeIf { it > 0 }?.toString(),
        "count" to if (count) "1" else null,
    )

    @Throws(ParseException::class)
    fun find(): List<T> {
        val results = ParseRest.request("GET", ParseRest.classPath(className) + ParseRest.query(parameters(false))).optJSONArray("results") ?: JSONArray()
        @Suppress("UNCHECKED_CAST")
        return (0 until results.length()).map { ParseObject.fromServer(className, results.getJSONObject(it)) as T }
    }

    /** The first match; none is OBJECT_NOT_FOUND. */
    @Throws(ParseException::class)
    fun getFirst(): T {
        val saved = limit
        limit = 1
        try {
            return find().firstOrNull() ?: throw ParseException(ParseException.OBJECT_NOT_FOUND, "no results found for query")
        } finally {
            limit = saved
        }
    }

    @Throws(ParseException::class)
    fun count(): Int = ParseRest.request("GET", ParseRest.classPath(className) + ParseRest.query(parameters(true))).optInt("count")

    @Throws(ParseException::class)
    fun get(objectId: String): T {
        // Only the id and the includes are sent, so where constraints don't filter the row. The
        // Parse SDK keeps those constraints and gives OBJECT_NOT_FOUND when they exclude the row.
        val json = ParseRest.request("GET", ParseRest.classPath(className) + "/" + ParseRest.encode(objectId) + ParseRest.query(mapOf("include" to includes.takeIf { it.isNotEmpty() }?.joinToString(","))))
        @Suppress("UNCHECKED_CAST")
        return ParseObject.fromServer(className, json) as T
    }

    companion object {
        @JvmStatic
        fun <T : ParseObject> getQuery(subclass: Class<T>): ParseQuery<T> = ParseQuery(subclass)

        @JvmStatic
        fun <T : ParseObject> getQuery(className: String): ParseQuery<T> = ParseQuery(className)

        /** Matches what any of the queries, all of one class, matches. */
        @JvmStatic
        fun <T : ParseObject> or(queries: List<ParseQuery<T>>): ParseQuery<T> {
            // Class names aren't compared here, and an empty list fails in first() with
            // NoSuchElementException. The Parse SDK throws IllegalArgumentException in both cases.
            val combined = ParseQuery<T>(queries.first().className)
            combined.where.put("\$or", JSONArray(queries.map { it.where }))
            return combined
        }
    }
}
