/*
 * Re-invokes DefaultEventImage with the captured image URL and placeholder. It rebuilds the flags
 * from the saved changed value with bit 0 set and ignores invoke's own flags.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import eventmodels.EventImagePlaceholder

internal class DefaultEventImageLambda(
    private val imageUrl: String,
    private val placeholder: EventImagePlaceholder,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DefaultEventImage(imageUrl, placeholder, composer, updateChangedFlags(changed or 1))
    }
}
