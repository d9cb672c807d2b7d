/*
 * Draws the body of the year picker: one tappable row for each entry of years.years, then a
 * full-width cancel button. Each row shows the year and a pluralised rounds-played line. The row
 * whose year equals years.selectedYear is filled with the primary colour and carries a checkmark.
 * Tapping a row passes its year to onYearSelected through a ProfileSelectYearDialogYearClick,
 * while the cancel button calls onCancel directly. invoke calls composables and reads
 * LocalThemeColors, so it must run inside a composition.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonConfig
import buttonstyle.SecondaryButtonStyle
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.buttons.FenvilinButton
import dialogstate.YearSelection
import typestyle.rowSubtitle
import com.regasoftware.fenvilin.R
import app.theme2.text
import app.theme2.primary500
import app.theme2.background

internal class ProfileSelectYearDialogContent(
    private val years: YearSelection,
    private val onCancel: () -> Unit,
    private val changedFlags: Int,
    private val onYearSelected: (Int?) -> Unit
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // Rows follow list order, and index is used only to pick the first row's shape; with an
        // empty list only the cancel button is drawn.
        years.years.forEachIndexed { index, year ->
            val isRowSelected = years.selectedYear == year.year
            // Each row whose year matches selectedYear gets primary500; if no year matches, no row
            // is highlighted and all use the plain background.
            val backgroundColor: Color = if (isRowSelected) {
                LocalThemeColors.current.primary500
            } else {
                LocalThemeColors.current.background
            }
            Row(
                modifier = Modifier
                    // Only the first row gets rounded top corners
                    .background(
                        backgroundColor,
                        shape = if (index == 0) RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp) else RectangleShape
                    )
                    .clickable(
                        onClick = ProfileSelectYearDialogYearClick(
                            onYearSelected = onYearSelected,
                            year = year,
                        )
                    )
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = year.year.toString(),
                        color = LocalThemeColors.current.text,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // count picks the plural form and the same value fills the format argument, so
                    // 1 and 5 rounds select different plural strings, each showing its number.
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.community_profile_detail_d_rounds_played,
                            count = year.roundsPlayed,
                            year.roundsPlayed
                        ),
                        color = LocalThemeColors.current.text,
                        style = MaterialTheme.typography.rowSubtitle
                    )
                }
                // The weighted spacer takes the leftover width, which pushes the checkmark to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                // Same test as isRowSelected, so the checkmark and the highlight always appear
                // together.
                if (years.selectedYear == year.year) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_checkmark),
                        contentDescription = null,
                        tint = LocalThemeColors.current.text
                    )
                }
            }
        }
        // Drawn once after the loop, so it stays below the last year row.
        FenvilinButton(
            config = ButtonConfig(
                style = SecondaryButtonStyle,
                text = stringResource(R.string.all_cancel)
            ),
            onClick = onCancel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        )
    }
}
