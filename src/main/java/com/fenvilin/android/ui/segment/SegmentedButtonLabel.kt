/*
 * Shows a segment option's label as one line of large label text, ending in an ellipsis when it is
 * too long.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import model.SegmentOption

internal class SegmentedButtonLabel(
    private val item: SegmentOption,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val appTypography = MaterialTheme.typography
        // No color is set here, so the text takes the local content color that SegmentedButton
        // supplies from its active or inactive content color.
        Text(
            text = item.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography.labelLarge,
        )
    }
}
