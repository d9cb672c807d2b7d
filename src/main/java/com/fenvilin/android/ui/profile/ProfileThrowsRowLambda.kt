/*
 * Captures throws data, a click callback and a modifier, and renders ProfileThrowsRow with them by
 * position on each invocation.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profilestate.ProfileThrows

private class ProfileThrowsRowLambda(
    private val throws: ProfileThrows,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = ProfileThrowsRow(throws, onClick, modifier)
}
