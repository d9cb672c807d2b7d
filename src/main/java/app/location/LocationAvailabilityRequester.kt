/*
 * Gathers several small callback implementations in one class. The only real flow is in accept,
 * which asks a Google Play services client for location availability and completes a task with the
 * answer. The other overrides supply an EditTextPreference summary, unwrap a comparator value or
 * return fixed results. The companion holds shared instances and a Typeface factory.
 */
package app.location

import android.graphics.Typeface
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.actions.ComposeUtils
import app.common.ValueWrapper
import app.comparators.ComparatorFunction
import app.compose.ComposableCache
import app.coursedetails.CourseDetailsPresenter
import app.lifecycle.ShutdownHook
import app.location.client.ApiClient
import app.location.client.AvailabilityCallback
import app.location.client.BinderProxy
import app.location.client.ParcelUtils
import app.location.client.ServiceProxy
import app.players.SelectPlayersViewModel
import app.preference.PreferenceSummaryProvider
import app.scorecard.ScorecardEntry2
import app.scorecard.state.ScorecardScreenState
import app.tasks.AvailabilityListener
import app.tasks.NavGraphLambdaC
import app.tasks.SuccessContinuation
import app.tasks.Task2
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.zzac
import com.google.android.gms.location.zzad
import com.google.android.gms.location.zzo

class LocationAvailabilityRequester : SelectPlayersViewModel, ScorecardEntry2, AvailabilityListener,
    PreferenceSummaryProvider, ComposableCache, SuccessContinuation, CourseDetailsPresenter, ShutdownHook {

    /**
     * The three nullable slots start as null. INSTANCE and SECONDARY_INSTANCE are distinct
     * objects, and equals is not overridden, so they never compare equal.
     */
    companion object {
        @JvmField
        var cachedInstance: LocationAvailabilityRequester? = null

        @JvmField
        var pendingInstance: LocationAvailabilityRequester? = null

        @JvmField
        var lastInstance: LocationAvailabilityRequester? = null

        @JvmField
        val INSTANCE: LocationAvailabilityRequester = LocationAvailabilityRequester()

        @JvmField
        val SECONDARY_INSTANCE: LocationAvailabilityRequester = LocationAvailabilityRequester()

        /**
         * Returns Typeface.DEFAULT only for style 0, NORMAL weight and a null or empty family. Any
         * other input builds a weighted typeface that is italic only when style is 1. Example:
         * ("serif", NORMAL, 0) skips the shortcut and yields create(create("serif", 0), weight,
         * false).
         */
        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: ScorecardScreenState, style: Int): Typeface {
            if (style == 0 && fontWeight == ScorecardScreenState.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                fontWeight.weight,
                style == 1
            )
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * obj must be the ApiClient and obj2 the completion source, otherwise the casts throw. The
     * feature check picks between an asynchronous and a synchronous service call.
     */
    override fun accept(obj: Any?, obj2: Any?) {
        val completionSource = obj2 as NavGraphLambdaC
        val client = obj as ApiClient
        val request: zzad = zzac.zza()
        if (client.hasFeature(zzo.zzj)) {
            // The callback completes the task once the service answers.
            val proxy: BinderProxy = client.getService() as ServiceProxy
            val callback = AvailabilityCallback(2, completionSource)
            val listener = zzee(5, null, callback, null, null)
            val parcel = proxy.zza()
            // Request then listener: the parcel is read back in write order, so swapping these
            // writes changes what the service receives.
            ParcelUtils.writeParcelable(parcel, request)
            ParcelUtils.writeParcelable(parcel, listener)
            proxy.zzc(91, parcel)
            return
        }
        // Synchronous path: sends the package name under code 34 and reads the
        // LocationAvailability from the reply. It recycles the reply before completing, so the
        // reply must not be used after this point.
        val proxy: BinderProxy = client.getService() as ServiceProxy
        val packageName = client.context.packageName
        val parcel = proxy.zza()
        parcel.writeString(packageName)
        val reply = proxy.zzb(34, parcel)
        val locationAvailability = ParcelUtils.readParcelable(reply, LocationAvailability.CREATOR) as LocationAvailability
        reply.recycle()
        completionSource.setResult(locationAvailability)
    }

    /**
     * TextUtils.isEmpty treats null and empty text alike, and both fall back to the string
     * resource.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val summary: CharSequence?
        val preference1 = preference as EditTextPreference
        if (TextUtils.isEmpty(preference1.text)) {
            summary = preference1.context.getString(2131888075)
        } else {
            summary = preference1.text
        }
        return summary
    }

    /**
     * Throws ClassCastException unless obj is a ComparatorFunction.
     */
    override fun extractValue(obj: ValueWrapper): Any? {
        return (obj as ComparatorFunction).value
    }

    /**
     * Prefixes this object's hash. Example: hash 42 and components ("a", 1) give "42, a, 1".
     */
    fun joinComponents(vararg components: Any?): String {
        return components.joinToString(prefix = "${hashCode()}, ")
    }

    override fun onResult(task: Task2): Any? {
        return null
    }

    /**
     * Ignores obj and always yields a task holding true.
     */
    override fun toTask(obj: Any?): Task2 {
        return ComposeUtils.taskForResult(true)
    }

    override fun shutdown() {}
}
