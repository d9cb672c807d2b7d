/*
 * Draws the share dialog's list: a title from the scorecard_share string, then one
 * ScorecardShareRow for each entry in shareOptions.options. Each row receives onBitmapSelected
 * wrapped in a ScorecardShareDialogBitmapClick, so a bitmap picked in a row reaches the caller
 * unchanged. Every option is followed by a 12dp gap, and options are separated by a 2dp divider
 * plus another 12dp gap.
 */
package com.fenvilin.android.ui.dialogs

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import dialogstate.ScorecardShareOptions
import typestyle.dialogTitle
import com.regasoftware.fenvilin.R
import app.theme2.text
import app.theme2.divider

internal class ScorecardShareDialogItems(
    private val shareOptions: ScorecardShareOptions,
    private val onBitmapSelected: (Bitmap) -> Unit
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        Text(
            text = stringResource(R.string.scorecard_share),
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 28.dp),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.dialogTitle
        )
        // With three options, lastIndex is 2, so dividers follow indices 0 and 1 only; with an
        // empty list only the title is drawn.
        shareOptions.options.forEachIndexed { index, item ->
            ScorecardShareRow(
                item = item,
                onBitmapSelected = ScorecardShareDialogBitmapClick(onBitmapSelected),
            )
            Spacer(modifier = Modifier
                .height(12.dp))
            // No divider after the last option
            if(index != shareOptions.options.lastIndex){
                HorizontalDivider(thickness = 2.dp, color = LocalThemeColors.current.divider)
                Spacer(modifier = Modifier
                    .height(12.dp))
            }
        }
    }
}
