/*
 * Shows the localized report-photo string as text in the app text color.
 */
package com.fenvilin.android.activities.gallery

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors

/**
 * Reads its color from LocalAppColors, not LocalThemeColors.
 */
private val ReportPhotoLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.course_photos_report_photo),
        color = LocalAppColors.current.textColor
    )
}
