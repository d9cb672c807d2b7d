/*
 * Lets the composer re-run Loading, which takes no arguments besides the captured changed flags.
 */
package com.fenvilin.android.ui.course.rounds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes Loading with the captured changed flags.
internal class LoadingRestart(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest flag bit is set before updateChangedFlags.
        Loading(updateChangedFlags(changed or 1), composer)
    }
}
