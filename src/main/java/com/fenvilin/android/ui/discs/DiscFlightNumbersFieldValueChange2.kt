/*
 * Every string value, even an empty one, goes to onValueChange without any check or change.
 */
package com.fenvilin.android.ui.discs

import kotlin.jvm.internal.Lambda

private class DiscFlightNumbersFieldValueChange2(
    val onValueChange: (String) -> Unit,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(value: String) {
        onValueChange(value)
    }
}
