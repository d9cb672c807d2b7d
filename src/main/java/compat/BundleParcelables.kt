/*
 * Reads Parcelable navigation arguments from a Bundle, with one typed function for each argument
 * class. All of them go through BundleCompat.getParcelable and are given the class to expect.
 */
package compat

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.tour.RenleTraFeatures
import com.fenvilin.android.screens.upgrade.UpgradeScreenState

/**
 * Typed reads of the Parcelable navigation arguments that SerializableNavType stores in a Bundle.
 */
object BundleParcelables {
    /**
     * Each reader returns null when the key is absent or holds another type. BundleCompat picks
     * the typed lookup on newer Android versions.
     */
    fun getFeatureHighlight(bundle: Bundle, key: String) =
        BundleCompat.getParcelable(bundle, key, UpgradeScreenState.FeatureHighlight::class.java)

    fun getFinalizeArgs(bundle: Bundle, key: String) =
        BundleCompat.getParcelable(bundle, key, ComposeScreens.ScorecardSetup.FinalizeArgs::class.java)

    fun getPhotoUploadMetadata(bundle: Bundle, key: String) =
        BundleCompat.getParcelable(bundle, key, PhotoUploadMetadata::class.java)

    fun getRenleTraFeatures(bundle: Bundle, key: String) =
        BundleCompat.getParcelable(bundle, key, RenleTraFeatures::class.java)
}
