package com.fenvilin.android.ui.discs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.discs.selectors.DiscFlightNumbersFieldState
import app.theme2.LocalThemeColors
import app.theme2.error500
import com.regasoftware.fenvilin.R

/**
 * Speed, glide, turn and fade side by side, each a number field under its label; the error line shows
 * below them while the state flags the numbers.
 */
@Composable
fun DiscFlightNumbersField(
    state: DiscFlightNumbersFieldState,
    onSpeedChanged: (String) -> Unit,
    onGlideChanged: (String) -> Unit,
    onTurnChanged: (String) -> Unit,
    onFadeChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FlightNumberColumn(stringResource(R.string.disc_speed), state.speed, onSpeedChanged, Modifier.weight(1f))
            FlightNumberColumn(stringResource(R.string.disc_glide), state.glide, onGlideChanged, Modifier.weight(1f))
            FlightNumberColumn(stringResource(R.string.disc_turn), state.turn, onTurnChanged, Modifier.weight(1f))
            FlightNumberColumn(stringResource(R.string.disc_fade), state.fade, onFadeChanged, Modifier.weight(1f))
        }
        if (state.showTurnError) {
            Text(stringResource(R.string.disc_flight_numbers_error), color = LocalThemeColors.current.error500, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** One flight number: a number field under its label. */
@Composable
fun FlightNumberColumn(label: String, value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}
