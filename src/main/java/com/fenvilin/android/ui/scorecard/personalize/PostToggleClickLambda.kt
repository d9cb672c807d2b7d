/*
 * Function0 that forwards each call to the captured onClick, adding nothing.
 */
package com.fenvilin.android.ui.scorecard.personalize

import kotlin.jvm.functions.Function0

internal class PostToggleClickLambda(val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }

}
