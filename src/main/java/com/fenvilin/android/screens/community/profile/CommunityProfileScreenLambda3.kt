/*
 * Composes one community item that is padded by 40 dp on every side and then by 8 dp more at the
 * bottom.
 */
package com.fenvilin.android.screens.community.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.community.CommunityComposablesKt

object CommunityProfileScreenLambda3 {
    @Composable
    operator fun invoke() {
        // The paddings add up, so the bottom gap is 40 + 8 = 48 dp while the other sides stay at
        // 40 dp.
        CommunityComposablesKt.CommunityItem(Modifier.padding(40.dp).padding(bottom = 8.dp))
    }
}
