/*
 * Function object that launches the view model's shareStreak in viewModelScope on the IO
 * dispatcher. Invoking it returns at once, and the work is cancelled when the view model is
 * cleared.
 */
package com.fenvilin.android.screens.streak

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StreakShareAction(private val receiver: StreakViewModel): () -> Unit {
    override operator fun invoke() {
        launchShareClicked()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline private fun launchShareClicked() {
        receiver.viewModelScope.launch(context = Dispatchers.IO) {
            receiver.shareStreak()
        }
    }
}
