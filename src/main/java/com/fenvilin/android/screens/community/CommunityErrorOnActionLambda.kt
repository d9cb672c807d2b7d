/*
 * Wraps a callback so that invoking this object simply calls onAction.
 */
package com.fenvilin.android.screens.community

internal class CommunityErrorOnActionLambda(val onAction: () -> Unit) : () -> Unit {

    override fun invoke() {
        onAction()
    }
}
