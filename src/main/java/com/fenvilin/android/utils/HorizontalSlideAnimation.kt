/*
 * Assigns navigation animation resources: going forward uses slide_in_right over a static stay,
 * and popping uses stay beneath slide_out_right.
 */
package com.fenvilin.android.utils

import androidx.navigation.AnimBuilder

import com.regasoftware.fenvilin.R

object HorizontalSlideAnimation: (AnimBuilder) -> Unit {
    override fun invoke(it: AnimBuilder) {
        it.enter = R.anim.slide_in_right
        it.exit = R.anim.stay
        it.popEnter = R.anim.stay
        it.popExit = R.anim.slide_out_right
    }

}
