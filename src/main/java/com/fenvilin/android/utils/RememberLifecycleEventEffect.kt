/*
 * Disposable effect body that mirrors a lifecycle owner's events into a Compose state. Each run
 * registers a fresh observer, and the returned disposal unregisters that same observer instance,
 * so repeated runs don't stack observers.
 */
package com.fenvilin.android.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RememberLifecycleEventEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: MutableState<Lifecycle.Event>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Only the latest event is kept; each new event overwrites the previous one.
        val obs = LifecycleEventObserver { _, event -> observer.value = event }
        lifecycleOwner.lifecycle.addObserver(obs)
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(obs)
        }
    }

}
