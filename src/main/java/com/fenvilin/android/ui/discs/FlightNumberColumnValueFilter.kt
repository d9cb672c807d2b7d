package com.fenvilin.android.ui.discs

import kotlin.jvm.internal.Lambda

private class FlightNumberColumnValueFilter(
    val onValueChange: (String) -> Unit,
) : Lambda<Unit>(1), (String) -> Unit {
    // Accepts at most four characters made of digits, dots and a leading minus sign.
    override fun invoke(value: String) {
        // An empty value always passes so the field can be cleared; anything over four characters
        // is dropped.
        if (value.isEmpty()) {
            onValueChange(value)
        } else if (value.length <= 4) {
            value.indices.forEach {
                // "-2.5" passes, but "1-2" is dropped because a minus counts only at index 0.
                val figure = value[it] == '-' && it == 0
                val digit = Character.isDigit(value[it])
                val dot = value[it] == '.'
                // One bad character drops the whole edit; onValueChange is not called.
                if (!figure && !digit && !dot) return
            }
            onValueChange(value)
        }
    }
}
