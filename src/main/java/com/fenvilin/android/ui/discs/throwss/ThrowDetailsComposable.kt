/*
 * Captures throw details and a modifier so ThrowDetails can be passed around as a composable
 * lambda that renders them.
 */
package com.fenvilin.android.ui.discs.throwss

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import throwmodel.ThrowDetailsModel

class ThrowDetailsComposable(
    private val details: ThrowDetailsModel,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ThrowDetails(details, modifier)
    }
}
