package com.fenvilin.android.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Navigates this fragment's NavController to [route]. Without [navOptions] the screen slides in
 * horizontally, popping back to [popUpTo] (itself too when [inclusive]) when one is given.
 */
fun Fragment.navigate(
    route: String,
    navOptions: NavOptions? = null,
    popUpTo: String? = null,
    inclusive: Boolean = false,
) {
    findNavController().navigate(
        route,
        navOptions ?: navOptions(NavigateWithOptions(HorizontalNavigation, popUpTo, inclusive)),
    )
}

/**
 * Hands each event of [flow] to [onEvent] on the main thread while the screen is at least
 * started; a new [flow] or [key1] restarts the collection.
 */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, key1: Any?, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner.lifecycle, key1, flow) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect { onEvent(it) }
            }
        }
    }
}

@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) = ObserveAsEvents(flow, null, onEvent)
