/*
 * Event carrying a whole Store object for the screen to show.
 */
package app.compose2

import com.fenvilin.android.data.store.Store

class ShowStore(val store: Store) : StoreDetailsEvent()
