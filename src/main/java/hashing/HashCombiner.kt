package hashing

/** Steps of the generated hashCode bodies. */
object HashCombiner {
    /** Adds value's hash to result, then multiplies by factor: (result + hash(value)) * factor. */
    @JvmStatic fun combine(result: Int, factor: Int, value: Long): Int = (result + value.hashCode()) * factor
}
