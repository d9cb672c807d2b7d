package app.screens.stores

/**
 * Plain class, so two holders with equal ids are not equal.
 */
class StoreIdHolder(val storeId: String) {
}
