package com.fenvilin.android.data.parse.base

/**
 * The return type is a raw HashMap, so key and value types aren't checked at compile time.
 */
interface JsonConvertable {
    // Converts this object to a JSON-compatible map
    fun toJsonMap(): HashMap<*, *>
}
