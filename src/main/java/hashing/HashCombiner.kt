package hashing

/** Steps of the generated hashCode bodies. */
object HashCombiner {
    /** Adds value's hash to result, then multiplies by factor: (result + hash(value)) * factor. */
    @JvmStatic fun combine(result: Int, factor: Int, value: Long): Int = (result + value.hashCode()) * factor

    /** The same step for a Float field, value between: (result + hash(value)) * factor. */
    @JvmStatic fun combine(result: Int, value: Float, factor: Int): Int = (result + value.hashCode()) * factor

    /** The same step for a Boolean field: (result + hash(value)) * factor. */
    @JvmStatic fun hashBoolean(result: Int, factor: Int, value: Boolean): Int = (result + value.hashCode()) * factor
    @JvmStatic fun combineBoolean(result: Int, factor: Int, value: Boolean): Int = hashBoolean(result, factor, value)

    /** The same step for an Int field, value first: (result + value) * factor. */
    @JvmStatic fun combineHash(value: Int, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
    @JvmStatic fun combineHash(value: Double, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    /** Adds the list's hash code to the running hash and multiplies the sum. */
    @JvmStatic fun combineListHash(parameters: List<*>, PRIME: Int, PRIME_MULTIPLIER: Int): Int {
        // The list hash depends on its elements, so changing the list after this call changes
        // later results.
        return (parameters.hashCode() + PRIME) * PRIME_MULTIPLIER
    }

    /** Joins the parts of a generated toString into one string. */
    @JvmStatic fun concat(vararg parts: String?): String = parts.joinToString("")

    /** A generated toString of one field: prefix, the value, suffix. */
    @JvmStatic fun wrap(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
}
