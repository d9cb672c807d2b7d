/*
 * Click handler that finishes the given activity, letting its exit transition play first.
 */
package com.fenvilin.android.ui.app_bar

import android.app.Activity

internal class FenviLinCenterAlignedFinishActivityLambda(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        activity.finishAfterTransition()
    }
}
