/*
 * Exposes the fragment from EventDetailsOwnerProvider as a ViewModelStoreOwner, delegating each
 * call to it.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.ViewModelStoreOwner

class EventDetailsStoreOwnerProvider(private val owner: EventDetailsOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner.invoke()
}
