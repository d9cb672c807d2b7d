package formatting

import java.util.Locale

/** [value] with [decimals] digits after the point, in the device's locale (weights, averages). */
fun formatDecimal(decimals: Int, value: Double): String =
    String.format(Locale.getDefault(), "%.${decimals}f", value)
