package storescreen

/** How the store search shows its stores: as a list or on the map. */
sealed interface StoreViewType

data object StoreListView : StoreViewType

data object StoreMapView : StoreViewType
