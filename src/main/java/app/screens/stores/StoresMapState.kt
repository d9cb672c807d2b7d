package app.screens.stores

import app.course.map2.CourseStoreClusterMapState

/**
 * Subclasses StoresState so it can fill StoresScreenState.storesState.
 */
data class StoresMap(
    val storeMapState: CourseStoreClusterMapState,
) : StoresState() {
}
