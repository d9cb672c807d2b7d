/*
 * Draws the full logo drawable 100 dp wide, with no tint.
 */
package com.fenvilin.android.activities.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R

/**
 * Only the width is fixed, so the height follows the painter's aspect ratio.
 */
private val LoginLogo: @Composable () -> Unit = {
    Image(
        painterResource(id = R.drawable.ic_fenvilin_full),
        contentDescription = null,
        modifier = Modifier.width(100.dp),
    )
}
