/*
 * Builds strings by appending pieces in the order they are given. A builder is started either from
 * five strings or from two ints set between three strings, is extended with appendPairs, and is
 * turned into the result with finish or appendAndClose.
 */
package text

/** Steps of the generated toString bodies, which join labels and values in one StringBuilder. */
object AppendUtils {
    @JvmStatic fun startBuilder(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic fun appendPairs(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic fun finish(builder: StringBuilder, a: String, b: String): String = builder.append(a).append(b).toString()

    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Boolean, end: String): String = builder.append(value).append(end).toString()

    /**
     * Example: ("(", ",", ")", 3, 4) builds "(3,4)".
     */
    @JvmStatic fun withTwoValues(a: String, b: String, c: String, x: Int, y: Int): StringBuilder =
        StringBuilder(a).append(x).append(b).append(y).append(c)
}
