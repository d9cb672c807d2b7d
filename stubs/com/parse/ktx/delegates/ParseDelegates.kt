// Stand-in for the Parse Android SDK's ktx property delegates: a property of a ParseObject reads
// and writes the field named after it (or the given name); a null written removes the field.
package com.parse.ktx.delegates

import com.parse.ParseObject
import kotlin.reflect.KProperty

class ParseDelegate<T>(private val name: String?) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): T = parseObject.get(name ?: property.name) as T

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: T) = parseObject.putOrRemove(name ?: property.name, value)
}

class StringParseDelegate<T>(private val name: String?, private val filter: (String) -> T) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): T =
        parseObject.getString(name ?: property.name)?.let(filter) as T

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: T) = parseObject.putOrRemove(name ?: property.name, value)
}

class BooleanParseDelegate(private val name: String?) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Boolean = parseObject.getBoolean(name ?: property.name)

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: Boolean) = parseObject.put(name ?: property.name, value)
}

class IntParseDelegate(private val name: String?) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Int = parseObject.getInt(name ?: property.name)

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: Int) = parseObject.put(name ?: property.name, value)
}

class DoubleParseDelegate(private val name: String?) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Double = parseObject.getDouble(name ?: property.name)

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: Double) = parseObject.put(name ?: property.name, value)
}

private fun ParseObject.putOrRemove(key: String, value: Any?) = if (value == null) remove(key) else put(key, value)

fun <T> attribute(name: String? = null) = ParseDelegate<T>(name)

fun stringAttribute(name: String? = null) = StringParseDelegate<String>(name) { it }

fun nullableStringAttribute(name: String? = null) = StringParseDelegate<String?>(name) { it }

fun booleanAttribute(name: String? = null) = BooleanParseDelegate(name)

fun intAttribute(name: String? = null) = IntParseDelegate(name)
