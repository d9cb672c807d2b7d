/*
 * Dispatches one-argument callbacks by an integer kind. Each branch casts the captured object and
 * the argument to the types its kind expects, performs one action, and returns either Unit or a
 * value the caller consumes. The branches cover building lazy-list content, sheet and screen
 * actions, sending events after an id lookup, rendering strings that are safe against
 * self-reference, setting up HTTP client plugins, tearing down jobs and building serial
 * descriptors. A kind paired with the wrong captured type throws ClassCastException when invoked,
 * not when constructed.
 */
package app.ui.composables

import N0.N_2
import N0.l0_2
import Qk.d0_2
import Qk.q0_2
import Qk.y_2
import al.A_2
import al.K_2
import al.w_2
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SheetValue
import carousel.CarouselState
import com.canhub.cropper.CropImageActivity
import com.fenvilin.android.screens.bushnell.BushnellActions
import com.fenvilin.android.screens.course.search.CourseSearchViewModel
import com.fenvilin.android.screens.course.wishlist.WishlistActions
import com.fenvilin.android.screens.scorecard.creation.selection.course.CourseSelectionActions
import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState
import com.fenvilin.android.ui.sheets.course.ratings.RatingsSheetActions
import com.fenvilin.android.ui.sheets.mapping.MappingSheetActions
import com.fenvilin.android.ui.sheets.players.PlayersSheetActions
import content.CarouselItemContent
import defaults.DefaultValueLambda
import disposal.DisposalResult
import effects.WishlistResumeEffectResult
import app.data.dao.LambdaDispatcher
import playerevents.PlayerSelectedEvent
import rk.B_2
import rk.L_2
import rk.p0
import rk.r0_2
import rk.t_2
import selection.CourseSelectedEvent
import sheet.SheetConfig
import sheet.SheetResumeEffectResult
import state.SelectionStateHolder

/**
 * Single-argument function whose behavior is selected by [kind], acting on [captured].
 */
class SwitchLambda(
    val kind: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Builds kind 2 around the given object; the second parameter only selects this overload and
     * is not stored.
     */
    constructor(mutex: kotlinx.coroutines.sync.a_2, caller: Ak.c_2) : this(2, mutex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Returned by every branch that acts only through side effects.
        val unitResult = Unit
        val target = captured
        when (kind) {
            // Adds the header first so that it comes before the grid items, one per badge text
            // state, each wrapped with its own item state.
            0 -> {
                val state = target as CourseBadgesScreenState
                val scope = arg as androidx.compose.foundation.lazy.grid.d_2
                androidx.compose.foundation.lazy.grid.d_2.b(
                    scope,
                    LambdaDispatcher(4),
                    CourseBadgeGridContent.header,
                    5
                )
                for (itemState in state.badgeTextState) {
                    val block = ScreenContentLambda(1, itemState)
                    androidx.compose.foundation.lazy.grid.d_2.b(
                        scope,
                        null,
                        androidx.compose.runtime.internal.a_2(
                            block,
                            -1719629435,
                            true
                        ),
                        7
                    )
                }
                return unitResult
            }

            1 -> {
                (target as RatingsSheetActions).selectDetailedRating(
                    DetailedRating.INFO_ACCURACY,
                    arg as DetailedRatingSelectorRowState.Option
                )
                return unitResult
            }

            // The argument is ignored; g is called on the captured object with null.
            2 -> {
                (target as kotlinx.coroutines.sync.a_2).g(null)
                return unitResult
            }

            3 -> {
                val actions = target as BushnellActions
                // -1 is Activity.RESULT_OK
                if ((arg as ActivityResult).resultCode == -1) {
                    actions.onResultOk()
                }
                return unitResult
            }

            // Looks the id up in courses first and only then in fallbackCourses, and sends the
            // name and location of the first match. Example: id 7 missing from courses but present
            // in fallbackCourses sends that fallback course's data; an id absent from both sends
            // nothing.
            4 -> {
                val actions = target as CourseSelectionActions
                val courseId = arg as Int
                val combinedCoursesData = actions.events
                val match = actions.courses
                    .firstOrNull { it.course.id == courseId }
                if (match == null) {
                    val fallbackMatch =
                        actions.fallbackCourses
                            .firstOrNull { it.course.id == courseId }
                    if (fallbackMatch != null) {
                        combinedCoursesData.send(
                            CourseSelectedEvent(courseId, fallbackMatch.course.name, fallbackMatch.course.locationText)
                        )
                    }
                    return unitResult
                }
                combinedCoursesData.send(CourseSelectedEvent(courseId, match.course.name, match.course.locationText))
                return unitResult
            }

            // Printing the collection itself as an element would recurse into its own toString
            // without end, so that self-reference is replaced by a placeholder.
            5 -> {
                return if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
            }

            // Renders one entry as key=value and puts a placeholder on either side that is the map
            // itself; a map holding itself under key "a" renders that entry as a=(this Map).
            6 -> {
                target as AbstractMap<*, *>
                arg as Map.Entry<*, *>
                val key = arg.key
                val value = arg.value
                return (if (key === target) "(this Map)" else key.toString()) + '=' + if (value === target) "(this Map)" else value.toString()
            }

            // A null controller is skipped; otherwise it is cast to N_2 before a is called, so a
            // controller of another type throws.
            7 -> {
                val controller = target as l0_2?
                if (controller != null) {
                    (controller as N_2).a()
                }
                return unitResult
            }

            // Fetches the registry, with DefaultValueLambda(15) passed as the fallback, then reads
            // the configuration stored under the plugin key; the !! throws if none is stored. The
            // plugin data is built from that configuration and passed to c with the client, and
            // only after that is it recorded under the key.
            8 -> {
                val plugin = target as Oh.l_2<Any, Any>
                val client = arg as io.ktor.client.a_2
                val registry = client.j.a(Oh.m_2.a, DefaultValueLambda(15)) as fi.d_2
                val config = client.l.b.get(plugin.key)
                val pluginData = plugin.e(config!! as (Any) -> Unit)
                plugin.c(pluginData, client)
                registry.e(plugin.key, pluginData)
                return unitResult
            }

            9 -> {
                (target as io.ktor.client.engine.okhttp.a_2).close()
                return unitResult
            }

            // selectedValue must be written before buildState runs, so that the published state
            // reflects the new selection.
            10 -> {
                val holder = target as SelectionStateHolder
                holder.selectedValue = arg as Int
                holder.state.j(holder.buildState())
                return unitResult
            }

            11 -> {
                (target as coil3.disk.a_2).m = true
                return unitResult
            }

            12 -> {
                (target as MappingSheetActions).refresh()
                return SheetResumeEffectResult()
            }

            // Returns false only when config.value is false and the new value is Hidden; for
            // example, value false with Expanded gives true.
            13 -> {
                val config = target as SheetConfig
                val newValue = arg as SheetValue
                return config.value || newValue != SheetValue.Hidden
            }

            // Adds the type and value elements in that order, naming the value descriptor after
            // the polymorphic base read from serializer.a, then copies serializer.b into the
            // builder.
            14 -> {
                val serializer = target as Mk.c_2
                val builder = arg as Ok.a_2
                Ok.a_2.b(
                    builder,
                    "type",
                    q0_2.b
                )
                Ok.a_2.b(
                    builder,
                    "value",
                    Q6.a_2.U(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.l() + ">",
                        Ok.i_2.h,
                        arrayOf<Ok.g_2>()
                    )
                )
                builder.b = serializer.b
                return unitResult
            }

            15 -> {
                (target as CropImageActivity).h()
                return unitResult
            }

            // An event is sent only when a scorecard entry has this player id, its player is
            // non-null and that player has a username; every other path returns Unit without
            // sending anything.
            16 -> {
                val actions = target as PlayersSheetActions
                val playerId = arg as Int
                val scorecardPlayers = actions.players
                val match = scorecardPlayers
                    .firstOrNull { playerWithScorecardEntries ->
                        playerWithScorecardEntries.player.id == playerId
                    }
                if (match != null) {
                    val player = match.player
                    if (player != null) {
                        val username = player.username
                        if (username != null) {
                            actions.events.send(PlayerSelectedEvent(username))
                            return unitResult
                        }
                        return unitResult
                    }
                    return unitResult
                }
                return unitResult
            }

            // The captured feature is appended to the argument's c list, so invoking this twice
            // adds it twice.
            17 -> {
                arg as A_2
                (target as w_2).let { feature ->
                    arg.c.add(feature)
                }
                return unitResult
            }

            // Close is skipped when nothing was captured.
            18 -> {
                (target as K_2?)?.close()
                return unitResult
            }

            // A failure cause cancels the job with an "Engine failed" exception that wraps it,
            // while normal completion calls g0; both paths log the reason first.
            19 -> {
                val job = target as r0_2
                val cause = arg as Throwable?
                val logger = Oh.p_2.a
                if (cause != null) {
                    logger.g("Cancelling request because engine Job failed with error: $cause")
                    job.h(B_2.a("Engine failed", cause))
                } else {
                    logger.g("Cancelling request because engine Job completed")
                    job.g0()
                }
                return unitResult
            }

            20 -> {
                (target as L_2).dispose()
                return unitResult
            }

            // Same split as kind 19 but without logging: a null cause calls g0, and a non-null
            // cause is wrapped in t_2 with false before R is called.
            21 -> {
                val job = (target as Vh.c_2).e as r0_2
                val cause = arg as Throwable?
                if (cause == null) {
                    job.g0()
                } else {
                    job.R(t_2(cause, false))
                }
                return unitResult
            }

            22 -> {
                (target as p0).h(null)
                return unitResult
            }

            // Formats the element name at the index, a colon and f of the matching element; an
            // index outside f or g throws.
            23 -> {
                target as Ok.h_2
                arg as Int
                return target.f[arg].toString() + ": " + target.g[arg].f()
            }

            24 -> {
                (target as WishlistActions).refresh()
                return WishlistResumeEffectResult()
            }

            // Replaces the builder's annotation list with the held list, cast to annotations.
            25 -> {
                target as y_2
                arg as Ok.a_2
                arg.b = target.d as List<Annotation>
                return unitResult
            }

            // Same format as kind 23, reading names from e and the element through l.
            26 -> {
                target as d0_2
                arg as Int
                return target.e[arg] + ": " + target.l(arg).f()
            }

            // Adds elements first, second and third in that order, taken from the descriptors of
            // the three held serializers.
            27 -> {
                target as Qk.r0_2
                arg as Ok.a_2
                Ok.a_2.b(
                    arg,
                    "first",
                    target.a.descriptor
                )
                Ok.a_2.b(
                    arg,
                    "second",
                    target.b.descriptor
                )
                Ok.a_2.b(
                    arg,
                    "third",
                    target.c.descriptor
                )
                return unitResult
            }

            // Emits one lazy item per carousel item and hands CarouselItemContent the index, the
            // item and the state.
            28 -> {
                val state = target as CarouselState
                val scope = arg as androidx.compose.foundation.lazy.e_2
                state.items.forEachIndexed { index, item ->
                    val block = CarouselItemContent(index, 1, item, state)
                    androidx.compose.foundation.lazy.e_2.f(
                        scope,
                        null,
                        androidx.compose.runtime.internal.a_2(
                            block,
                            -529322158,
                            true
                        ),
                        3
                    )
                }
                return unitResult
            }

            else -> {
                // Every kind not listed above, negatives included, returns a DisposalResult of
                // kind 5 holding the view model; the argument is unused.
                val model = target as CourseSearchViewModel
                return DisposalResult(5, model)
            }
        }
    }
}
