/*
 * Builds a lazy-list item in which a 35dp circular image overlaps the top-end corner of the
 * player's avatar. The item passes that image's clicks to onIconClick.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.player.PlayerAvatar
import profile.ProfileEditContent

// Player avatar with a small round, clickable icon laid over its top-end corner
@Composable
internal fun LazyItemScope.ProfileEditNoAccount111(content: ProfileEditContent, onIconClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy((-8).dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.TopEnd) {
            // The avatar is composed first, so the Image composed after it in the same Box is
            // drawn on top.
            PlayerAvatar(content.player, 124, null)
            Image(
                painter = painterResource(2131165426),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .clip(CircleShape)
                    .clickable { onIconClick() }
            )
        }
    }
}
