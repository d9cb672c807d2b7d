/*
 * Lazy list item content that draws a single ProfileImage. Its modifier is the plain Modifier
 * passed through u_2.e with the value 34.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.ProfileImage

@Composable
internal fun LazyItemScope.AnonymousProfileEditScreenLambda2() {
    ProfileImage(
        u_2.e(Modifier, 34)
    )
}
