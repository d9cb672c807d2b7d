/*
 * Event carrying photos, the index selected among them, and the store's name.
 */
package app.compose2

class ShowPhotos(val photos: List<*>, val selectedIndex: Int, val storeName: String) : StoreDetailsEvent()
