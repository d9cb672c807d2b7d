package com.fenvilin.android.screens.community.optOut

import androidx.compose.foundation.lazy.LazyListScope

// Circle section followed by the "change your mind" text.
class CommunityOptOutLazyListContent : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Call order sets on-screen order. Neither item has a key, so each is identified by its
        // position.
        lazyListScope.item(content = { CommunityOptOutCircleSectionItem(this) })
        lazyListScope.item(content = { CommunityOptOutChangeYourMindItem(this) })
    }
}
