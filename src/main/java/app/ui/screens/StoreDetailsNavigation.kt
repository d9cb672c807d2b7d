package app.ui.screens

import android.app.Activity
import android.net.Uri
import android.content.Intent
import androidx.navigation.NavController
import app.compose2.CallPhone
import app.compose2.ShowPhotos
import app.compose2.StoreDetailsEvent
import app.compose2.ToCreateAccount
import app.compose2.ToLogIn
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.json.Json
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag
import com.fenvilin.android.data.photo.ParsePhoto

/** Carries out a store details event: the store's photo gallery, a call, the account intro. */
fun handleStoreDetailsEvent(activity: Activity, navigator: NavController, value: Any?) {
    val event = value as StoreDetailsEvent
    if (event is ShowPhotos) {
        // The gallery route carries a single String, so the args are JSON-encoded with their
        // generated serializer. Store photos are converted with toPhoto() before encoding.
        val args = ComposeScreens.PhotoGalleryArgs(
            event.selectedIndex,
            (event.photos.map { it -> (it as ParsePhoto).toPhoto() }),
            event.storeName
        )
        navigator.navigate(
            ComposeScreens.PhotoGallery(
                Json.encodeToString(
                    ComposeScreens.PhotoGalleryArgs.serializer(),
                    args
                )
            )
        )
    } else if (event is CallPhone) {
        // event.phone is parsed as the whole URI with no "tel:" prefix added, unlike
        // the other dial branches. It must therefore already carry its scheme.
        val phoneUri = Uri.parse(event.phone)
        activity.startActivity(Intent("android.intent.action.DIAL", phoneUri))
    } else if (event is ToCreateAccount) {
        showIntroWithSource(
            navigator,
            event.analyticsSource
        )
    } else {
        if (event !is ToLogIn) {
            throw NoWhenBranchMatchedException()
        }
        showIntroWithoutFlag(
            navigator,
            event.analyticsSource
        )
    }
}
