package rounding

import kotlin.math.roundToLong

/** Rounds to one decimal place, for example 12.46 to 12.5. */
fun roundToTenths(value: Double): Double = (value * 10).roundToLong() / 10.0
