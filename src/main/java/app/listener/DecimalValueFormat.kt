/*
 * Holds a shared number formatter and a flag that is always true, and compares instances by both.
 */
package app.listener

import java.text.DecimalFormat

public class DecimalValueFormat {
    /**
     * Prints at most two decimals without trailing zeros, and negatives get the minus sign from
     * the second subpattern: 3.456 gives 3.46 and -2.5 gives −2.5.
     */
    public val formatter: DecimalFormat = DecimalFormat("#.##;−#.##")
    public val enabled: Boolean = true

    override fun equals(other: Any?): Boolean =
        this === other || other is DecimalValueFormat &&
                formatter == other.formatter && enabled == other.enabled

    override fun hashCode(): Int =
        31 * formatter.hashCode() + enabled.hashCode()

}
