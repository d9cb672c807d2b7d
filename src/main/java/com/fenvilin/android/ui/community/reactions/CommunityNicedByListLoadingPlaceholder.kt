/*
 * Draws a loading row for a lazy list: a spinner sitting 40 dp below the top of a column that has
 * 8 dp of padding underneath. Being a stateless object, one instance can be reused wherever an
 * item content function of this shape is expected.
 */
package com.fenvilin.android.ui.community.reactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CommunityNicedByListLoadingPlaceholder : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changedBits: Int,
    ) {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fixed 40 dp spacer sets the spinner's offset; the column wraps its children, so
            // Arrangement.Center has no extra height to distribute.
            Spacer(modifier = Modifier.height(40.dp))
            CircularProgressIndicator()
        }
    }
}
