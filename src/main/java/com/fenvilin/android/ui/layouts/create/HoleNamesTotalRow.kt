/*
 * A lazy-list item that draws the footer row of the hole list, with a total-par label on the left
 * and the sum of all pars on the right. Both texts use the header style and the app text color
 * read from the theme locals, and the total is recomputed from the current pars each time the item
 * composes.
 */
package com.fenvilin.android.ui.layouts.create

import Hb.HoleNamesAndPars
import Yf.ComposeStrings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import wa.TypographyStyles

internal class HoleNamesTotalRow(
    private val holes: HoleNamesAndPars,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        Row(
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Giving both columns weight 1f splits the padded row width evenly, so the label and
            // the total each get half.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val parTotalHeader = ComposeStrings.stringResource(R.string.course_layout_total_par, composer)
                val headerStyle = TypographyStyles.headerStyle(MaterialTheme.typography)
                val textColor = ThemeLocals.LocalAppColors.current.textColor()
                Text(text = parTotalHeader, color = textColor, style = headerStyle)
            }
            // End alignment pins the total to the right edge, opposite the start-aligned label.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The sum is taken from the current pars, so pars of 4, 3 and 5 show "12" and an
                // empty pars list shows "0".
                val parTotal = holes.pars.sum().toString()
                val headerStyle = TypographyStyles.headerStyle(MaterialTheme.typography)
                val textColor = ThemeLocals.LocalAppColors.current.textColor()
                Text(text = parTotal, color = textColor, style = headerStyle)
            }
        }
    }
}
