/*
 * Defines a reusable composable label that places a tinted flag icon, a fixed gap and localized
 * text side by side in a vertically centred row. Colors come from LocalAppColors and the text
 * style from the theme typography. ReviewsSectionItemMenuContent passes it as the DropdownMenuItem
 * text.
 */
package com.fenvilin.android.ui.course.reviews

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import designsystem.menuItemTextStyle

// Label of the "report this review" menu item: flag icon followed by the text.
internal val ReviewsSectionItemLambda1: @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription makes the icon decorative, so accessibility services announce
        // only the text beside it.
        Icon(
            painter = painterResource(R.drawable.ic_flag),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
        Spacer(Modifier.width(16.dp))
        // Icon tint and text color both read LocalAppColors.current, so the label follows
        // whichever app colors are provided above it.
        Text(
            text = stringResource(R.string.course_review_report_this_review),
            color = LocalAppColors.current.textColor,
            style = MaterialTheme.typography.menuItemTextStyle,
        )
    }
}
