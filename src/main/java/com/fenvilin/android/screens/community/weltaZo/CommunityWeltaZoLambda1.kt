/*
 * Takes a LazyItemScope and makes a single D3.a_2.e call, passing u_2.e applied to the plain
 * Modifier with 28 dp.
 */
package com.fenvilin.android.screens.community.weltaZo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CommunityWeltaZoLambda1 {
    @Composable
    fun invoke(item: LazyItemScope) {
        D3.a_2.e(u_2.e(Modifier, 28.dp))
    }
}
