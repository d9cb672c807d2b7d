/*
 * MoreEvent that carries one MoreViewModel.Social value, fixed at construction.
 */
package com.fenvilin.android.screens.more;

import app.more.MoreEvent;

public final class SocialItem extends MoreEvent {
    public final MoreViewModel.Social social;

    public SocialItem(MoreViewModel.Social social) {
        this.social = social;
    }
}
