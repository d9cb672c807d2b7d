/*
 * Click handler for one division row. It passes the division's name, not the Division object, to
 * onSelect.
 */
package com.fenvilin.android.ui.dialogs

import division.Division

internal class SetDivisionsDialogItemClickLambda(
    private val onSelect: (String) -> Unit,
    private val division: Division,
) : () -> Unit {
    override fun invoke() {
        onSelect(division.name)
    }
}
