/*
 * Event carrying the id of a store to open, as a string.
 */
package app.compose2

class OpenStore(val storeId: String) : StoreDetailsEvent()
