/*
 * Ties a JSON name to its Moshi adapter, Kotlin property, optional constructor parameter and
 * property index.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1

public data class Binding(
    val jsonName: String,
    val adapter: JsonAdapter<*>,
    val property: KProperty1<*, *>,
    val parameter: KParameter?,
    val propertyIndex: Int,
)
