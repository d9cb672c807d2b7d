/*
 * Draws the par-picking dialog: a title, an optional subtitle from ParState, one text button for
 * each par from 2 to 6, and a done button. ParState supplies the current par, shown bold, and a
 * highlighted par, shown underlined. Taps are passed out through onParSelected and onDone, and the
 * dialog keeps no state of its own.
 */
package com.fenvilin.android.ui.dialogs.scoring

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import appstyle.subtitleStyle
import buttonconfig.ButtonConfig
import ui.buttons.ButtonStyle
import changepar.ParState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import ui.buttons.AppButton

@Composable
fun ChangeParDialog(
    parState: ParState,
    onDone: () -> Unit,
    onParSelected: (Int) -> Unit,
    modifier: Modifier,
) {
    DialogColumn(modifier = modifier) {
        val title = stringResource(R.string.scorecard_update_par)
        Text(
            text = title,
            style = MaterialTheme.typography.j,
            color = LocalAppColors.current.primaryText
        )

        // The subtitle and its 12dp spacer appear only when optSubtitle is non-null.
        val subtitle = parState.optSubtitle
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.subtitleStyle,
                color = LocalAppColors.current.primaryText
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Create the rows
        val curPar = parState.curPar
        // Only pars 2 to 6 get rows, so a curPar outside that range leaves no row bold. For curPar
        // 4 and highlightedPar 5, row 4 is bold and row 5 is underlined; if both are 4, row 4 is
        // bold and underlined.
        ParRow(2, curPar == 2, parState.highlightedPar == 2, onParSelected)
        ParRow(3, curPar == 3, parState.highlightedPar == 3, onParSelected)
        ParRow(4, curPar == 4, parState.highlightedPar == 4, onParSelected)
        ParRow(5, curPar == 5, parState.highlightedPar == 5, onParSelected)
        ParRow(6, curPar == 6, parState.highlightedPar == 6, onParSelected)

        Spacer(modifier = Modifier.height(20.dp))
        // Picking a row only calls onParSelected, so this button is the only path to onDone.
        AppButton(
            buttonConfig = ButtonConfig(ButtonStyle.Primary, stringResource(R.string.all_done)),
            onClick = onDone,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun ParRow(
    par: Int,
    isSelected: Boolean,
    isHighlighted: Boolean,
    onParSelected: (Int) -> Unit,
) {
    // Keyed on par and the callback, so recomposition reuses the same click lambda unless either
    // key changes.
    val onClick = remember(par, onParSelected) { { onParSelected(par) } }
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(
            text = par.toString(),
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            textDecoration = if (isHighlighted) TextDecoration.Underline else null,
            color = LocalAppColors.current.primaryText
        )
    }
}
