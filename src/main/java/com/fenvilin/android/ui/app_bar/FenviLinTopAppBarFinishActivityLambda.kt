package com.fenvilin.android.ui.app_bar

import androidx.fragment.app.FragmentActivity

/**
 * Takes a FragmentActivity to match FenviLinTopAppBarBackLambda, and finishes after any exit
 * transition.
 */
internal class FenviLinTopAppBarFinishActivityLambda(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finishAfterTransition()
    }
}
