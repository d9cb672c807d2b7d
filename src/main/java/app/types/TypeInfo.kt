/*
 * Identifies a type by its KType when one is present and falls back to its KClass otherwise.
 * equals and hashCode follow the same rule, so equal instances hash alike.
 */
package app.types

import kotlin.reflect.KClass
import kotlin.reflect.KType

public class TypeInfo(
    public val type: KClass<*>,
    public val value: KType?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false
        // If only one side has a KType, the two are unequal even when they share the same KClass.
        if (value != null || other.value != null) return value == other.value
        return type == other.type
    }

    override fun hashCode(): Int {
        return if (value != null) value.hashCode() else type.hashCode()
    }

    override fun toString(): String = "TypeInfo(${value ?: type})"
}
