/*
 * Function object that clears the view model's shareContent and then calls its onShareClicked.
 */
package com.fenvilin.android.screens.streak

internal class StreakDismissAction(private val receiver: StreakViewModel): () -> Unit {
    override operator fun invoke() {
        receiver.shareContent = null
        receiver.onShareClicked()
    }
}
