/*
 * Lays out the scorecard edit body as a centred column: the editable name form, which is driven by
 * state.form and passes each of its actions unchanged to onAction, and below it a read-only header
 * built from state.header. The composable keeps no state of its own and draws only from the
 * ScorecardEditState it is given.
 */
package com.fenvilin.android.screens.scorecard.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.forms.ScorecardEditForm
import com.fenvilin.android.ui.scorecard.ScorecardHeaderView
import scorecardedit.ScorecardEditState
import theme.formTextStyle

@Composable
internal fun ScorecardEditItemContent(
    state: ScorecardEditState,
    onAction: (ScorecardEditAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The name field allows at most 80 characters.
        ScorecardEditForm(
            form = state.form,
            onAction = onAction,
            textStyle = MaterialTheme.typography.formTextStyle,
            label = { ScorecardEditNameLabel() },
            maxLength = 80,
        )
        // Keeps a fixed 4 dp gap between the form and the header so the two do not touch.
        Spacer(modifier = Modifier.height(4.dp))
        ScorecardHeaderView(header = state.header)
    }
}
