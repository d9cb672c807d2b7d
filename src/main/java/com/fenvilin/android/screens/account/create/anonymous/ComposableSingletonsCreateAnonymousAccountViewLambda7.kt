/*
 * Composable lazy-list item body that hands a_2.e the value from u_2.e applied to k_2.a with the
 * small value 4f.
 */
package com.fenvilin.android.screens.account.create.anonymous

import D3.a_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import l0.k_2

internal object ComposableSingletonsCreateAnonymousAccountViewLambda7 {
    @Composable
    fun invoke(
        scope: LazyItemScope
    ) {
        a_2.e(u_2.e(k_2.a, 4f))
    }
}
