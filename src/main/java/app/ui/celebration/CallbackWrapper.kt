/*
 * Adapts one no-argument callback into a one-argument function, with kind choosing how the
 * argument is checked and what is returned. Most kinds cast the argument to an expected type, run
 * the callback and return Unit, true or false. A few kinds hand the callback to helper functions,
 * and one builds a map view. A wrong argument type throws ClassCastException before the callback
 * runs, and in most kinds a null callback throws on !!.
 */
package app.ui.celebration

import L3.a_2
import android.content.Context
import app.solravel.MapEvent
import app.maps.overlay.CommunityItemBase
import app.maps.overlay.ScorecardEntry2
import attach.CommunityActor
import coil3.compose.AsyncImagePainter
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import lifecycle.MapLifecycleObserver
import mapmodel.MapMarker
import mapview.MapViewHost

/**
 * kind is fixed at construction, so an instance always takes the same branch; callback may be null
 * without throwing only in kind 16, or in kinds 22 to 24 if those helpers accept null.
 */
class CallbackWrapper(
    // selects which of the merged callback behaviours invoke runs
    val kind: Int,
    val callback: (() -> Any?)?
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only the Dismiss event triggers the callback.
                val event = p0 as LoginHelpEvent
                when (event) {
                    LoginHelpEvent.Dismiss -> {
                        callback!!.invoke()
                        Unit
                    }
                }
            }
            1 -> {
                p0 as AsyncImagePainter.State.Success
                callback!!.invoke()
                Unit
            }
            2 -> {
                p0 as Boolean
                callback!!.invoke()
                Unit
            }
            3 -> {
                p0 as Boolean
                callback!!.invoke()
                Unit
            }
            4 -> {
                p0 as Boolean
                callback!!.invoke()
                Unit
            }
            5 -> {
                p0 as Boolean
                callback!!.invoke()
                Unit
            }
            6 -> {
                p0 as Boolean
                callback!!.invoke()
                Unit
            }
            7 -> {
                p0 as Boolean
                callback!!.invoke()
                Unit
            }
            8 -> {
                // Returns true after the callback, unlike kind 13 and the default branch, which
                // return false for the same argument type.
                p0 as MapMarker
                callback!!.invoke()
                true
            }
            9 -> {
                p0 as LatLng
                callback!!.invoke()
                Unit
            }
            10 -> {
                p0 as String
                callback!!.invoke()
                Unit
            }
            11 -> {
                // As in kind 0, only the Dismiss event runs the callback.
                val event = p0 as MapEvent
                when (event) {
                    MapEvent.Dismiss -> {
                        callback!!.invoke()
                        Unit
                    }
                }
            }
            12 -> {
                p0 as LatLng
                callback!!.invoke()
                Unit
            }
            13 -> {
                p0 as MapMarker
                callback!!.invoke()
                false
            }
            14 -> {
                p0 as Int
                callback!!.invoke()
                Unit
            }
            15 -> {
                p0 as String
                callback!!.invoke()
                Unit
            }
            16 -> {
                p0 as AsyncImagePainter.State.Success
                // The one branch using a safe call: a null callback is skipped instead of
                // throwing.
                callback?.invoke()
                Unit
            }
            17 -> {
                p0 as String
                callback!!.invoke()
                Unit
            }
            18 -> {
                p0 as String
                callback!!.invoke()
                Unit
            }
            19 -> {
                // No Unit here: the callback's own result becomes the return value.
                p0 as a_2
                callback!!.invoke()
            }
            20 -> {
                p0 as String
                callback!!.invoke()
                Unit
            }
            21 -> {
                // Only checks that the argument is non-null; the callback's result is returned as
                // is.
                p0!!
                callback!!.invoke()
            }
            // Kinds 22 to 24 pass the callback and a nullable cast argument to helper functions
            // and return whatever those return.
            22 -> HomeHeaderBackdropKt.a(callback, p0 as coil.compose.AsyncImagePainter.State.Success?)
            23 -> OtherOptionKt.b(callback, p0 as String?)
            24 -> FileActionSheetKt.a(callback, p0 as IntercomPreviewFile?)
            25 -> {
                p0 as MapMarker
                callback!!.invoke()
                true
            }
            26 -> {
                // Here the callback supplies the GoogleMapOptions for the new view rather than
                // reacting to an event; a result of another type throws on the cast.
                val ctx = p0 as Context
                val argument = callback!!.invoke()
                val view = MapViewHost(ctx, argument as GoogleMapOptions)
                val componentCallback = ScorecardEntry2(view)
                // The component callback is registered on the context and kept, with the lifecycle
                // observer, in the view's tag so both stay reachable from the view; the attach
                // listener is given the same observer.
                ctx.registerComponentCallbacks(componentCallback)
                val decorUpdater = MapLifecycleObserver(view)
                view.tag = CommunityItemBase(componentCallback, decorUpdater)
                view.addOnAttachStateChangeListener(CommunityActor(decorUpdater))
                view
            }
            27 -> {
                p0 as LatLng
                callback!!.invoke()
                Unit
            }
            else -> {
                p0 as MapMarker
                callback!!.invoke()
                false
            }
        }
    }
}
