/*
 * Builds a secondary-style button whose label comes from a localized string resource and which
 * calls onShowAllCourses when tapped; the item holds no state beyond that callback.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonConfig
import buttonstyle.ButtonSecondaryStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.Button
import strings.stringResource

internal class ShowAllCoursesItem(
    private val onShowAllCourses: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Button(
            config = ButtonConfig(
                style = ButtonSecondaryStyle,
                text = stringResource(R.string.profile_show_all_my_courses)
            ),
            onClick = onShowAllCourses,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .height(36.dp)
        )
    }
}
