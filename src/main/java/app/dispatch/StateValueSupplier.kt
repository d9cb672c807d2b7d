package app.dispatch

import navigation.NavBackStackEntryState
import runtime.AnimatedValueState

/**
 * Suppliers that read a state's current value each time they are invoked.
 */
object StateValueSupplier {
    /**
     * Returns a supplier of the state's current float value.
     */
    fun fromAnimatedValueState(animatedValueState: AnimatedValueState<Float>): () -> Float = { animatedValueState.value }

    /**
     * Returns a supplier of the entries whose destination uses the "composable" navigator.
     */
    fun navBackStackSupplier(state: AnimatedValueState<List<NavBackStackEntryState>>): () -> List<NavBackStackEntryState> =
        { state.value.filter { it.destination.navigatorName == "composable" } }
}
