/*
 * Lazy list item content that draws a single ProfileImage, using the plain Modifier passed through
 * u_2.e.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.ProfileImage

@Composable
internal fun LazyItemScope.AnonymousProfileEditScreenLambda4() {
    // Lambda5 and Lambda6 pass the same 40, while Lambda2 passes 34.
    ProfileImage(
        u_2.e(Modifier, 40)
    )
}
