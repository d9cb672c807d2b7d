/*
 * Shows the caption prompt string in the hint text color from the LocalAppColors composition
 * local, with the theme's body-medium style, so the color follows the surrounding theme.
 */
package com.fenvilin.android.ui.photo

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors

@Composable
fun PhotosUploadCaptionText() {
    Text(
        text = stringResource(R.string.course_photos_write_a_caption),
        color = LocalAppColors.current.hintText,
        style = MaterialTheme.typography.bodyMedium
    )
}
