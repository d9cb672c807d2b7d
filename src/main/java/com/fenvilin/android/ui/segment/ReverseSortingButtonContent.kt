/*
 * Fills a reverse-sorting segment's icon slot. SegmentedButtonDefaults.Icon shows the rotated
 * arrow only while the option is selected and shows nothing for unselected options.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import model.ReverseSortingOption

internal class ReverseSortingButtonContent(
    private val option: ReverseSortingOption,
    private val rotation: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SegmentedButtonDefaults.Icon(
            active = option.selected,
            activeContent = { ReverseSortingArrowIcon(rotation = rotation)() },
        )
    }
}
