/*
 * A no-argument click callback that passes the option's enum value to the stored handler on every
 * call.
 */
package com.fenvilin.android.ui.segment

import model.ReverseSortingOption

internal class ReverseSortingButtonClick(
    private val onClick: (Enum<*>) -> Unit,
    private val item: ReverseSortingOption,
) : () -> Unit {
    override fun invoke() = onClick(item.value)
}
