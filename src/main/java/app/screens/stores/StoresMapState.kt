package app.screens.stores

import app.course.map2.CourseStoreClusterMapState

/**
 * Subclasses ComposeHelpersKt so it can fill StoresScreenState.storesState.
 */
data class StoresMap(
    val storeMapState: CourseStoreClusterMapState,
) : app.stores.filters.ComposeHelpersKt() {
}
