/*
 * Navigation options block that attaches the horizontal slide animations to the builder.
 */
package com.fenvilin.android.utils

import androidx.navigation.NavOptionsBuilder

object HorizontalNavigation: (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.anim(HorizontalSlideAnimation)
    }
}
