/*
 * Renders the title and description of a ProRequiredContent value as two stacked, centered texts
 * inside a Card. Each is resolved through stringResource, so both fields must be string resource
 * ids. Color comes from the app's theme colors, and styles come from the headingStyle and
 * bodyStyle typography extensions.
 */
package com.fenvilin.android.ui.scoring.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors
import pro.ProRequiredContent
import style.bodyStyle
import style.headingStyle

@Composable
internal fun ScoringMapInstructions(
    instructions: ProRequiredContent,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to the Card itself. The inner Column uses its own fresh
    // modifier, which insets the content 8dp horizontally and 4dp vertically from the card edge.
    Card(modifier = modifier) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(instructions.title),
                color = LocalAppColors.current.text,
                style = MaterialTheme.typography.headingStyle,
            )


            Text(
                text = stringResource(instructions.description),
                color = LocalAppColors.current.text,
                style = MaterialTheme.typography.bodyStyle,
            )
        }
    }
}
