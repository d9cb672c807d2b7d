/*
 * Returns to layout selection by navigating to PopToSelectLayout with the course name and id taken
 * from the screen's args.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl
import app.selectplayers.PopToSelectLayout

private class PopToSelectLayoutRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        val navigator = viewModel.navigator
        val args = viewModel.args
        val courseId = args.courseId
        val courseName = args.courseName
        // The name is passed first and the id second, the reverse of the order in which they are
        // read above.
        navigator.navigate(PopToSelectLayout(courseName, courseId))
    }
}
