/*
 * Exit button click handler; finishes the activity, letting its exit transition play first.
 */
package com.fenvilin.android.ui.app_bar

import android.app.Activity

internal class FenviLinTopAppBarExitFinishActivityLambda(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        activity.finishAfterTransition()
    }
}
