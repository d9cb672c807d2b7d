package app.screens.stores

/** The stores part of the store search screen: [StoresList] or [StoresMap]. */
abstract class StoresState
