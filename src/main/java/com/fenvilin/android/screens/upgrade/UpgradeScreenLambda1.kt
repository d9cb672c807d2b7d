/*
 * Draws one full-width lazy-list row on the header background. The row holds a wide empty gap,
 * then a one-line free-course label, a fixed 4dp gap and a pro icon at the right end. The three
 * weighted children split the leftover width 7:1:1.
 */
package com.fenvilin.android.screens.upgrade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors

internal class UpgradeScreenLambda1 private constructor() {
    @Composable
    fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = LocalThemeColors.current.headerBackground(), shape = RectangleShape)
                .padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 7 of 9 pushes the label and icon to the right. In a 360dp row, 360 minus 24dp
            // of padding minus the fixed 4dp spacer leaves 332dp, so this gap gets about 258dp and
            // the label and icon about 37dp each.
            Spacer(
                modifier = Modifier.weight(
                    weight = 7F,
                    fill = true
                )
            )
            // maxLines = 1 keeps the label on one line inside its narrow 1/9 share, so longer text
            // is cut off rather than making the row taller.
            Text(text = stringResource(id = R.string.course_free), modifier = Modifier.weight(
                weight = 1F,
                fill = true
            ), color = LocalThemeColors.current.primaryContent(), textAlign = TextAlign.Companion.Center, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
            Spacer(modifier = Modifier.size(size = 4.dp))
            // The null contentDescription keeps the icon out of accessibility. Its width comes
            // from the weight, not from a fixed size.
            Icon(painter = painterResource(id = R.drawable.ic_pro), contentDescription = null, modifier = Modifier.weight(
                weight = 1F,
                fill = true
            ), tint = LocalThemeColors.current.accent)
        }
    }
    companion object {
        internal val instance: UpgradeScreenLambda1 = UpgradeScreenLambda1()
    }
}
