package app.ui

fun roundDoubleToInt(value: Double): Int {
    // Math.round returns 0 for NaN, so without this check NaN would silently become a
    // valid-looking zero.
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round(Double) returns a Long, and toInt() would keep only the low 32 bits. For example,
    // 3.0e9 would round to 3000000000L and wrap to -1294967296. Clamping first returns
    // Int.MAX_VALUE instead, and it also maps positive and negative infinity to the Int bounds.
    if (value > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    }
    if (value < Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    // Halves round toward positive infinity: 2.5 gives 3, and -2.5 gives -2.
    return Math.round(value).toInt()
}
