package com.fenvilin.android.screens.more;

import content.ContentState;

/**
 * Content entry that holds one MoreViewModel.Social item.
 */
public final class SocialItem extends ContentState {
    public final MoreViewModel.Social social;

    public SocialItem(MoreViewModel.Social social) {
        this.social = social;
    }
}
