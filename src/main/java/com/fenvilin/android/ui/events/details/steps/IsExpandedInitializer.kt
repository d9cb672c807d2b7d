/*
 * Each invoke returns a new observable Boolean state that starts at false, so its readers
 * recompose whenever it changes.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsExpandedInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
