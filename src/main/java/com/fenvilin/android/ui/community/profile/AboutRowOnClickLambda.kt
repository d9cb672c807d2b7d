package com.fenvilin.android.ui.community.profile

/**
 * Invokes the About row's click handler, if there is one.
 **/
internal class AboutRowOnClickLambda(
    private val onClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // A null handler makes the click do nothing.
        onClick?.invoke()
    }
}
