package app.ui.screens

import androidx.navigation.NavController
import app.screens.stores.StoreIdHolder
import com.fenvilin.android.navigation.ComposeScreens

/** Opens a store's details from the store search. */
fun handleStoreIdEvent(navigator: NavController, value: Any?) {
    val event = value as StoreIdHolder
    navigator.navigate(ComposeScreens.Store.Details(event.storeId))
}
