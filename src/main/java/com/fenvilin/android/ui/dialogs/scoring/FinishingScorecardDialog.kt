/*
 * Shows a heading centred above a 30dp indeterminate spinner as a fixed progress view. It takes no
 * inputs, so the caller decides when to show it and when to remove it.
 */
package com.fenvilin.android.ui.dialogs.scoring

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appstyle.headingStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors

@Composable
fun FinishingScorecardContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 28dp bottom padding plus the 8dp spacer below it put 36dp between the heading and
        // the spinner.
        Text(
            text = stringResource(R.string.scorecard_finishing),
            modifier = Modifier.padding(top = 8.dp, bottom = 28.dp),
            style = MaterialTheme.typography.headingStyle,
            color = LocalAppColors.current.primaryText
        )

        Spacer(modifier = Modifier.height(8.dp))
        // No progress value is passed, so the indicator spins without end and never shows how far
        // the work has got.
        CircularProgressIndicator(
            modifier = Modifier
                .size(30.dp)
        )
    }
}
