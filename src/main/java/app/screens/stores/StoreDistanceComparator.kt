/*
 * Carries a store id as a ScreenEvent subclass.
 */
package app.screens.stores

import app.screenevent.ScreenEvent

class StoreIdHolder(val storeId: String) : ScreenEvent() {
}
