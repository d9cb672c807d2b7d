/*
 * Composes a column with a community profile item followed by a D3.a_2.e call that is given u_2.e
 * applied to the plain Modifier with 24 dp.
 */
package com.fenvilin.android.screens.community.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import l0.b_2

object CommunityProfileScreenLambda1 {
    @Composable
    fun invoke(item: G.d_2) {
        Column(verticalArrangement = c_2.c, horizontalAlignment = b_2.n) {
            // Only the start and end get 12 dp here, so this modifier adds no vertical space
            // around the item.
            CommunityProfileItem(Modifier.padding(horizontal = 12.dp))
            D3.a_2.e(u_2.e(Modifier, 24.dp))
        }
    }
}
