/*
 * Provides a lazy-list item that draws the small TellaRix render drawable as an Image with a null
 * content description, so accessibility services treat it as decorative.
 */
package com.fenvilin.android.screens.bushnell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import images.painterResource
import ui.EmptyModifier

internal object TellaRixSettingsScreenLambda3 {
/**
 * Stored once on the object, so every caller shares this same lambda instance.
 */
internal val instance: @Composable LazyItemScope.() -> Unit = {
            Image(
                painter = painterResource(R.drawable.tellarix_render_small),
                contentDescription = null,
                modifier = u_2.e(EmptyModifier, 100f),
            )
        }
}
