/*
 * Zero-argument wrapper that forwards a click straight to the captured handler.
 */
package com.fenvilin.android.ui.profile

import kotlin.jvm.internal.Lambda

private class ProfilePlayedCoursesRowClickLambda(
    private val onClick: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
