/*
 * Lets Navigation pass four Parcelable argument types through one NavType class, with the integer
 * kind choosing the type in every method. put and get store and fetch the value in a Bundle under
 * a key, and get picks a read that depends on the API level. serializeAsValue and parseValue turn
 * the value into and out of a percent-encoded JSON string for routes. The same kind must be used
 * on both sides, since each method casts to, or decodes as, the type for its kind.
 */
package navigation.serializers

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.tour.RenleTraFeatures
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import compat.BundleParcelables
import kotlinx.serialization.json.Json

/**
 * Generic NavType for @Serializable navigation args that are stored in bundles as Parcelables.
 * [kind] selects the argument type.
 */
class SerializableNavType(val kind: Int, isNullableAllowed: Boolean) :
    NavType<Any?>(isNullableAllowed = isNullableAllowed) {

    /**
     * A missing key makes !! throw. On the older path, a stored object of another class fails the
     * cast.
     */
    override fun get(bundle: Bundle, key: String): Any {
        // kind 0, 1 and 2 each select a fixed type; every other value, 3 included, falls to the
        // RenleTraFeatures branch.
        return when (kind) {
            // From API 33 (TIRAMISU) the BundleParcelables helper is used; earlier releases fall
            // back to the untyped getParcelable followed by a cast.
            0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleParcelables.getFeatureHighlight(bundle, key)!!
            else
                bundle.getParcelable<Parcelable>(key)!! as UpgradeScreenState.FeatureHighlight

            1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleParcelables.getFinalizeArgs(bundle, key)!!
            else
                bundle.getParcelable<Parcelable>(key)!! as ComposeScreens.ScorecardSetup.FinalizeArgs

            2 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleParcelables.getPhotoUploadMetadata(bundle, key)!!
            else
                bundle.getParcelable<Parcelable>(key)!! as PhotoUploadMetadata

            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleParcelables.getRenleTraFeatures(bundle, key)!!
            else
                bundle.getParcelable<Parcelable>(key)!! as RenleTraFeatures
        }
    }

    /**
     * value is cast to the class for kind before storing, so a null or a value of another class
     * fails the cast instead of being written.
     */
    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> bundle.putParcelable(key, value as UpgradeScreenState.FeatureHighlight)
            1 -> bundle.putParcelable(key, value as ComposeScreens.ScorecardSetup.FinalizeArgs)
            2 -> bundle.putParcelable(key, value as PhotoUploadMetadata)
            else -> bundle.putParcelable(key, value as RenleTraFeatures)
        }
    }

    /**
     * Reverses serializeAsValue: the navigation library has already percent-decoded value, so only
     * JSON decoding into the type for kind remains. Malformed JSON makes Json.decodeFromString throw.
     */
    override fun parseValue(value: String): Any {
        val decoded = value
        return when (kind) {
            0 -> Json.decodeFromString(UpgradeScreenState.FeatureHighlight.serializer(), decoded)
            1 -> Json.decodeFromString(ComposeScreens.ScorecardSetup.FinalizeArgs.serializer(), decoded)
            2 -> Json.decodeFromString(PhotoUploadMetadata.serializer(), decoded)
            else -> Json.decodeFromString(RenleTraFeatures.serializer(), decoded)
        }
    }

    /**
     * JSON from the kind's serializer is percent-encoded with Uri.encode so it can sit inside a
     * route. For example, {"a":1} becomes %7B%22a%22%3A1%7D, and parseValue receives it already
     * decoded.
     */
    override fun serializeAsValue(value: Any?): String = Uri.encode(
        when (kind) {
            0 -> {
                val v = value as UpgradeScreenState.FeatureHighlight
                Json.encodeToString(UpgradeScreenState.FeatureHighlight.serializer(), v)
            }
            1 -> {
                val v = value as ComposeScreens.ScorecardSetup.FinalizeArgs
                Json.encodeToString(ComposeScreens.ScorecardSetup.FinalizeArgs.serializer(), v)
            }
            2 -> {
                val v = value as PhotoUploadMetadata
                Json.encodeToString(PhotoUploadMetadata.serializer(), v)
            }
            else -> {
                val v = value as RenleTraFeatures
                Json.encodeToString(RenleTraFeatures.serializer(), v)
            }
        }
    )
}
