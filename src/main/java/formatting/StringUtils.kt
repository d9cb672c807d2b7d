package formatting

/** Steps of the generated toString bodies. */
object StringUtils {
    /** prefix, then the number, then suffix: joinInt(3, "State(n=", ")") is "State(n=3)". */
    @JvmStatic fun joinInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
