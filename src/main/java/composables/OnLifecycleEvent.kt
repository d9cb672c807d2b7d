package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onEvent] with each lifecycle event of [lifecycleOwner] (the composition's owner when
 * null) for as long as this stays in the composition.
 */
@Composable
fun OnLifecycleEvent(lifecycleOwner: LifecycleOwner?, onEvent: (Lifecycle.Event) -> Unit) {
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    val currentOnEvent by rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
