package com.fenvilin.android.utils.date

/** A date or time style as Joda's DateTimeFormat.forStyle reads it: one letter, or "-" for none. */
enum class DateTimeFormatting(val pattern: String) {
    NONE("-"),
    SHORT("S"),
    MEDIUM("M"),
}
