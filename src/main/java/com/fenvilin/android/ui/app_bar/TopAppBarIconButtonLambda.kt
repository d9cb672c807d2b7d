/*
 * Stores everything AppBarIconButton needs, with icon held as an Int and iconSize as a Float, and
 * draws that button each time the composable runs.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class TopAppBarIconButtonLambda(
    private val onClick: () -> Unit,
    private val icon: Int,
    private val modifier: Modifier,
    private val iconSize: Float,
    private val tint: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppBarIconButton(onClick, icon, modifier, iconSize, tint)
    }
}
