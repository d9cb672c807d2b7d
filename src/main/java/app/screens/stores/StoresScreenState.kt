package app.screens.stores

/**
 * storesState accepts any ComposeHelpersKt subtype, such as StoresMap.
 */
data class StoresScreenState(
    val searchFieldAndFiltersState: app.stores.filters.SearchFieldAndFiltersState,
    val storesState: app.stores.filters.ComposeHelpersKt,
)
