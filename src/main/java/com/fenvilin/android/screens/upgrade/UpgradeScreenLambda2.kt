/*
 * Draws one centered, full-width lazy-list item: a 100dp accent heart-basket icon, then a title
 * and then a message, with 8dp between each. It has 40dp of space above and below and 12dp at the
 * sides. All colors are read from LocalThemeColors, so the item must be composed under a provider
 * of those colors.
 */
package com.fenvilin.android.screens.upgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import design.messageStyle
import design.titleStyle

internal class UpgradeScreenLambda2 private constructor() {
    @Composable
    fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 40.dp, end = 12.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has a fixed 100dp size, unlike the weighted icon in the header row. The
            // null contentDescription keeps it out of accessibility.
            Icon(
                painter = painterResource(id = R.drawable.ic_heart_basket),
                contentDescription = null,
                modifier = Modifier.size(size = 100.dp),
                tint = LocalThemeColors.current.accent
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The title uses primaryContent and titleStyle built from the current Material
            // typography. No textAlign is set, so a wrapped title aligns its lines to the start,
            // while the Column still centers the whole block.
            Text(
                text = stringResource(id = R.string.upgrade_give_back_title),
                color = LocalThemeColors.current.primaryContent(),
                style = titleStyle(
                    MaterialTheme.typography
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The message uses secondaryContent and messageStyle. It sets textAlign Center so that
            // wrapped lines are centered too, unlike the title.
            Text(
                text = stringResource(id = R.string.upgrade_give_back_message),
                color = LocalThemeColors.current.secondaryContent(),
                style = messageStyle(
                    MaterialTheme.typography
                ),
                textAlign = TextAlign.Companion.Center
            )
        }
    }
    companion object {
        /**
         * A single shared instance, since the private constructor blocks other instances.
         */
        internal val instance: UpgradeScreenLambda2 = UpgradeScreenLambda2()
    }
}
