package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import com.fenvilin.android.navigation.ComposeScreens
import kotlin.jvm.internal.FunctionReferenceImpl
import scorecard.recap.NavigateWithArgs

/**
 * Adapter wrapper that implements the callback interface while navigating to the list of users
 * who niced the scorecard's community post.
 */
internal class WeltaZoNicedByCallback : FunctionReferenceImpl, ActionCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    /**
    * Callback for when the user has clicked the "Niced by" section.
    */
    override fun invoke(): Any? {
        // The receiver is cast on every click, so a receiver that is not a WeltaZoViewModel
        // fails only when the section is tapped.
        val _viewModel = receiver as WeltaZoViewModel
        // The post ID is read at click time rather than captured, so a post attached after the
        // screen opened is still found.
        val postId: String? = _viewModel.scoringDataHandler.scorecard.communityPostId
        // If there's no community post ID, we don't need to take them anywhere
        if (postId != null) {
            _viewModel.eventChannel.send(NavigateWithArgs(ComposeScreens.Community.NicedBy(postId)))
        }
        return Unit
    }
}
