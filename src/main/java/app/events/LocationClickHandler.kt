/*
 * Routes one callback argument to one or two wrapped callbacks, with the variant number deciding
 * how the argument is cast and forwarded. In variants 0 to 5 a location id string is packaged with
 * onAction and a numeric code and handed to onSelected. The other branches forward image load
 * results, builder scopes, map positions or scoring modes. SectionListItems builds variants 0 to 5
 * and keeps them across recompositions, so the variant fixed at construction decides behavior for
 * the object's whole life.
 */
package app.events

import actions.DeferredCall
import builders.BuilderScope
import coil3.compose.AsyncImagePainter
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import imagemodel.EmptyImageState
import imagemodel.ImageState
import kotlin.NoWhenBranchMatchedException
import functions.ValueCallback

/**
 * Both callbacks are nullable, but most branches dereference one or both with !!, so a null there
 * throws NullPointerException when that branch runs.
 */
class LocationClickHandler(
    val onSelected: ValueCallback<Any?>?,
    val onAction: ValueCallback<Any?>?,
    val variant: Int
) : ValueCallback<Any?> {

    /**
     * In every branch except variant 6 the argument is cast with as, so a value of the wrong type
     * throws ClassCastException before any callback runs.
     */
    override fun invoke(o: Any?) {
        when (variant) {
            // Variants 0 to 5 hand onSelected a NavGraphLambdaC built from onAction, the id and a
            // code; variants 0 to 3 pass their own number as the code, while 4 and 5 pass 5 and 4.
            0 -> {
                val locationId = o as String
                onSelected!!.invoke(NavGraphLambdaC(onAction, locationId, 0))
            }
            1 -> {
                val locationId = o as String
                onSelected!!.invoke(NavGraphLambdaC(onAction, locationId, 1))
            }
            2 -> {
                val locationId = o as String
                onSelected!!.invoke(NavGraphLambdaC(onAction, locationId, 2))
            }
            3 -> {
                val locationId = o as String
                onSelected!!.invoke(NavGraphLambdaC(onAction, locationId, 3))
            }
            4 -> {
                val locationId = o as String
                onSelected!!.invoke(NavGraphLambdaC(onAction, locationId, 5))
            }
            5 -> {
                val locationId = o as String
                onSelected!!.invoke(NavGraphLambdaC(onAction, locationId, 4))
            }
            // Passes the raw argument unchanged: onSelected may be null and is then skipped, but
            // onAction must be set.
            6 -> {
                onSelected?.invoke(o)
                onAction!!.invoke(o)
            }
            // Loading and EmptyImageState are ignored, Success goes to onSelected, Error goes to
            // onAction, and any other ImageState throws NoWhenBranchMatchedException.
            7 -> {
                val state = o as ImageState
                if (state !is AsyncImagePainter.State.Loading) {
                    if (state is AsyncImagePainter.State.Success) {
                        onSelected?.invoke(state)
                    } else if (state is AsyncImagePainter.State.Error) {
                        onAction?.invoke(state)
                    } else if (state !is EmptyImageState) {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            8 -> {
                val scope = o as BuilderScope
                onSelected!!.invoke(scope)
                onAction!!.invoke(scope)
            }
            // The cast only checks that a LatLng arrived; both callbacks receive null rather than
            // the position.
            9 -> {
                val latLng = o as LatLng
                onSelected!!.invoke(null)
                onAction!!.invoke(null)
            }
            else -> {
                val mode = o as ScoringMode
                onSelected!!.invoke(DeferredCall(29, onAction, mode))
            }
        }
    }
}
