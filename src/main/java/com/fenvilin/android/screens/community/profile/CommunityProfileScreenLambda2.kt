/*
 * Makes a single D3.a_2.e call, passing u_2.e applied to the plain Modifier with 0 dp.
 */
package com.fenvilin.android.screens.community.profile

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CommunityProfileScreenLambda2 {
    @Composable
    fun invoke(item: G.d_2) {
        D3.a_2.e(u_2.e(Modifier, 0.dp))
    }
}
