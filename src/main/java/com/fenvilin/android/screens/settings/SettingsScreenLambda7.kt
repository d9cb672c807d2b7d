/*
 * Renders the section header labeled by the course_courses string resource as a lazy list item.
 */
package com.fenvilin.android.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.settings.SettingsHeader
import headers.SettingsHeaderState

// Lazy list item: section header
internal object SettingsScreenLambda7 {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The header state gets the string resource id, an Int, rather than resolved text.
        SettingsHeader(state = SettingsHeaderState(text = R.string.course_courses))
    }
}
