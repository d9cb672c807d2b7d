/*
 * Event carrying a store's id and name and a list of image strings.
 */
package app.compose2

class ShowStorePhotos(
    val id: String,
    val name: String,
    val imageList: List<String>,
) : StoreDetailsEvent()
