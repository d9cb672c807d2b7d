/*
 * Fills a FlowRow with up to two icon-and-text items from the profile details: an "at" item that
 * always holds the given label, and a hashtag item only when a hashtag count is known. Because the
 * parent is a flow layout, the second item moves to a new line when there is no room beside the
 * first.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import profilestate.ProfileDetailsState
import textstyles.detailText
import theme.fenvilinColors

@OptIn(ExperimentalLayoutApi::class)
private class ProfileDetails1_1_1(
    private val details: ProfileDetailsState,
    private val spacing: Dp,
    private val label: String
) : Function3<FlowRowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer?,
        changed: Int
    ) {
        // Each item is a Row centred vertically so the icon and text share a midline, and the icon
        // is sized square by spacing rather than a fixed dp.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Colours come from fenvilinColors() on every call, with icons tinted iconTint and
            // text in secondaryText using the detailText style.
            Icon(
                painterResource(R.drawable.ic_at),
                null,
                Modifier.size(spacing),
                fenvilinColors().iconTint
            )
            // A 2dp gap separates icon and text in both items.
            Spacer(Modifier.width(2.dp))
            Text(
                label,
                color = fenvilinColors().secondaryText,
                style = MaterialTheme.typography.detailText
            )
        }
        val hashtags = details.hashtagCount
        // A null count drops the whole hashtag item, while zero still shows as "0".
        if (hashtags != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(R.drawable.ic_hashtag),
                    null,
                    Modifier.size(spacing),
                    fenvilinColors().iconTint
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    hashtags.toString(),
                    color = fenvilinColors().secondaryText,
                    style = MaterialTheme.typography.detailText
                )
            }
        }
    }
}
