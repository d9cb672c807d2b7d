package app.screens.stores

/**
 * storesState accepts any StoresState subtype, such as StoresMap.
 */
data class StoresScreenState(
    val searchFieldAndFiltersState: app.stores.filters.SearchFieldAndFiltersState,
    val storesState: StoresState,
)
