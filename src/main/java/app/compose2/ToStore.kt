/*
 * Event carrying a store's name and an id that may be null.
 */
package app.compose2

class ToStore(val storeId: String?, val storeName: String) : StoreDetailsEvent()
