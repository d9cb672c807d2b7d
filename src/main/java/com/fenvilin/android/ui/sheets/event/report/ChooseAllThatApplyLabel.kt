/*
 * Draws a full-width label with the localized choose-all-that-apply text in the theme's text
 * colour, with 16 dp of space above it and 4 dp below.
 */
package com.fenvilin.android.ui.sheets.event.report

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors

object ChooseAllThatApplyLabel {
    /**
     * The operator has LazyItemScope as its receiver, so it can only be called inside a lazy list
     * item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(16.dp))
        // The colour is read from the current LocalThemeColors, so the label follows the active
        // theme.
        Text(
            text = stringResource(R.string.all_choose_all_that_apply),
            modifier = Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.textColor(),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(4.dp))
    }
}
