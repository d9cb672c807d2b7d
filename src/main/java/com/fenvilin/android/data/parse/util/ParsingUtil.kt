/*
 * Small readers and writers for JSON-like maps keyed by String. Each reader casts the value at a
 * key and falls back to null, false, 0.0 or a given default when the value is missing or of
 * another type. Writers store JsonConvertable values as their toJsonMap result, and most of them
 * skip a null value.
 */
package com.fenvilin.android.data.parse.util

import com.fenvilin.android.data.parse.base.JsonConvertable

// The callback receives the total number of doglegs, the current index and the raw dogleg map.
internal fun HashMap<String, Any?>.forEachDoglegIndexed(callback: (Int, Int, HashMap<String, Any?>) -> Unit) {
    // If "doglegs" is missing, not a list or empty, the callback is never called; an element that
    // is not a HashMap throws ClassCastException.
    getList("doglegs")?.takeIf { it.isNotEmpty() }?.let { doglegs ->
        doglegs.forEachIndexed { index, rawDogleg ->
            callback.invoke(
                doglegs.size,
                index,
                rawDogleg as HashMap<String, Any?>
            )
        }
    }
}

internal fun HashMap<String, Any?>.putJsonConvertable(key: String, value: JsonConvertable?) {
    // A null value leaves any existing entry at key unchanged.
    value?.let {
        this[key] = it.toJsonMap()
    }
}

internal fun HashMap<String, Any?>.putJsonConvertableList(key: String, values: List<JsonConvertable>) {
    // An empty list is still stored, as an empty list.
    put(key, values.map { it.toJsonMap() })
}

internal fun HashMap<String, Any?>.putDouble(key: String, value: Double?) {
    value?.let { this[key] = it }
}

internal suspend fun Map<String, *>.suspendArrayForEach(key: String, action: suspend (HashMap<String, Any?>) -> Unit) {
    getList(key)?.forEach {
        action.invoke(it as HashMap<String, Any?>)
    }
}

internal suspend fun Map<String, *>.suspendWithObject(name: String, action: suspend (HashMap<String, Any?>) -> Unit) {
    (get(name) as? HashMap<String, Any?>)?.let { action.invoke(it) }
}

internal fun Map<String, *>.getList(name: String) = get(name) as? List<*>

internal fun Map<String, *>.getStringOrDefault(key: String, default: String): String = get(key) as? String ?: default

internal fun Map<String, *>.getString(key: String) = get(key) as? String

/**
 * An Int is widened, so 3 gives 3.0; any other type gives null.
 */
internal fun Map<String, *>.getDouble(key: String) = get(key) as? Double ?: (get(key) as? Int)?.toDouble()

/**
 * Only a Double is read here; an Int such as 3 gives 0.0.
 */
internal fun Map<String, *>.getDoubleOrZero(key: String) = get(key) as? Double ?: 0.0

internal fun Map<String, *>.getBoolean(key: String) = get(key) as? Boolean ?: false

// The same readers in the (key, map) form that the course position parsers call.
internal fun getString(key: String, map: Map<String, *>) = map.getString(key)

internal fun getDoubleOrZero(key: String, map: Map<String, *>) = map.getDoubleOrZero(key)

internal fun getBoolean(key: String, map: Map<String, *>) = map.getBoolean(key)
