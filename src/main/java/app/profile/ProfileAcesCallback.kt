/*
 * Bundles many unrelated click and setup actions into one no-argument function object. The
 * constructor stores a numeric kind, a captured target and a payload, and invoke switches on kind
 * to cast both and act on them. Most kinds call target as a one-, two- or three-argument handler
 * with a field taken from a row, dialog or map state, so only that id or value reaches the
 * screen's handler when the UI fires the callback. A few kinds do the work themselves: one resets
 * invite state on a view model before dismissing, one swaps the model held by a controller, and
 * kinds 7, 8 and 14 return built objects instead of Unit. The kind chosen at construction must
 * match the target and payload types that its branch casts to, or the cast in invoke throws.
 */
package app.profile

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState
import com.fenvilin.android.ui.dialogs.players.FindFriendDialogViewModel
import app.reviews2.DetailedRatingSelectorRowState
import app.reviews2.ExpandedCourseRatingItemState
import app.dialog2.YesNoDialogState
import app.dialog2.YesNoNeutralDialogState
import discdetails.DiscDetailsHeaderState
import app.actions.DiscDetailsThrowRowState
import app.discs.selectors.DiscRowState
import app.discs.selectors.ManufacturerRowState
import kotlinx.serialization.json.internal.JsonException
import landingzones.LandingZone
import landingzones.LandingZoneMapState
import app.scoring.dialogs.LandingZoneRowState
import listrows.SelectableRowState
import app.rentefen.RenteFenDiscItemState
import course.review.CourseRatingStarRowState
import app.scorecard.labels.RoundDetailsCardPlayerScoreState
import app.scorecard.ScorecardListItemState
import scoringsettings.ScoringSettingsState
import scoringsetup.ScoringModeOptions
import statrows.StatDetailRowState
import statrows.StatRowState
import tabs.TabState
import java.util.LinkedHashMap

/**
 * Shared no-argument callback; [kind] selects which captured [target] is run with which [payload].
 */
class ProfileAcesCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any {
    /**
     * Shortcut for throw rows that fixes kind at 25, so the callback becomes target and the row
     * state becomes payload, as branch 25 expects.
     */
    constructor(state: DiscDetailsThrowRowState, onThrowClick: (Any?) -> Any?) : this(25, onThrowClick, state)

    /**
     * Returns Unit for every kind except 7, 8 and 14, which return their result from inside the
     * when; any kind not listed falls to the else branch and is treated as a tab selection.
     */
    override fun invoke(): Any {
        when (kind) {
            // Passes only the ace's scorecard id to the handler, not the whole row.
            0 -> (target as (Any?) -> Any?).invoke((payload as ProfileAcesRowState).data.scorecardId)
            1 -> (target as (Any?) -> Any?).invoke((payload as ProfileRoundsSummaryRowState).bestScorecardId)
            2 -> (target as (Any?) -> Any?).invoke(payload as CourseReviewsScreenState.SortType)
            3 -> (target as (Any?) -> Any?).invoke((payload as DetailedRatingSelectorRowState).detailedRating)
            4 -> (target as (Any?) -> Any?).invoke((payload as ExpandedCourseRatingItemState).courseId)
            // The handler receives the course id first and the layout id second; both travel as
            // Any?, so swapping them would not be caught.
            5 -> {
                val onSelect = target as (Any?, Any?) -> Any?
                val state = payload as ExpandedCourseRatingItemState
                onSelect.invoke(state.courseId, state.layoutId)
            }
            6 -> (target as (Any?) -> Any?).invoke((payload as SelectableRowState).value)
            7 -> {
                val serializer = target as Qk.y_2
                val serialName = payload as String
                // Reuses the descriptor already held in serializer.d. Only when that is null is a
                // new Qk.x_2 built from serialName and the count of enum constants in
                // serializer.c, with each constant's name added through b(name, false) in
                // declaration order.
                var descriptor = serializer.d as Qk.x_2?
                if (descriptor == null) {
                    val values = serializer.c as Array<Enum<*>>
                    val length = values.size
                    descriptor = Qk.x_2(serialName, length)
                    for (value in values) {
                        descriptor.b(value.name, false)
                    }
                }
                return descriptor
            }
            8 -> {
                val serialName = target as String
                val serializer = payload as Qk.y_2
                // Returns the result of Q6.a_2.T built from serialName, Ok.k_2.k, an empty Ok.g_2
                // array and Ae.r_2(25, serializer).
                return Q6.a_2.T(
                    serialName,
                    Ok.k_2.k,
                    arrayOf<Ok.g_2>(),
                    Ae.r_2(25, serializer),
                )
            }
            9 -> (target as (Any?) -> Any?).invoke((payload as YesNoDialogState).payload)
            10 -> (target as (Any?) -> Any?).invoke((payload as YesNoNeutralDialogState).payload)
            // Calls the two-argument handler with the value from i() and a fixed true.
            11 -> (target as (Any?, Any?) -> Any?).invoke((payload as androidx.compose.runtime.r_2).i(), true)
            // The chosen star rating goes first, with a fixed true as the second argument.
            12 -> (target as (Any?, Any?) -> Any?).invoke((payload as CourseRatingStarRowState).rating, true)
            13 -> {
                val viewModel = target as FindFriendDialogViewModel
                val onDismiss = payload as () -> Any?
                viewModel.pendingInvite = null
                viewModel.pendingRequest = null
                viewModel.isProcessing = false
                viewModel.updateState()
                onDismiss.invoke()
            }
            14 -> {
                val descriptor = target as Ok.g_2
                val json = payload as Rk.b_2
                // Maps every alternative JSON name to the index of the element that declares it,
                // and keeps the names in the order they were found.
                val map = LinkedHashMap<String, Int>()
                val configuration = json.a
                Sk.m_2.n(descriptor, json)
                val elementCount = descriptor.i()
                for (index in 0 until elementCount) {
                    val annotations = descriptor.k(index)
                    val jsonNamesList = ArrayList<Rk.s_2>()
                    for (annotation in annotations) {
                        if (annotation is Rk.s_2) jsonNamesList.add(annotation)
                    }
                    // Uses only the result of Fi.r_2.t1 over the collected Rk.s_2 annotations; a
                    // null result or a null names list adds nothing for that element.
                    val jsonNames = Fi.r_2.t1(jsonNamesList) as Rk.s_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                val kindName = if (descriptor.e() == Ok.j.h) "enum value" else "property"
                                // A name that is already mapped throws, and the message names both
                                // elements. For example, names [a, b] on element 0 and [b] on
                                // element 2 fail at b and cite elements 0 and 2. The same name
                                // repeated within one element's list also throws.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '$name' for $kindName ${descriptor.j(index)} is already one of the names for $kindName ${descriptor.j(
                                        map.getValue(name)
                                    )} in $descriptor"
                                    throw JsonException(message)
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // When no element has alternative names, the shared empty map is returned instead
                // of the new LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            15 -> (target as (Any?) -> Any?).invoke((payload as StatRowState).value)
            16 -> (target as (Any?) -> Any?).invoke((payload as StatDetailRowState).value)
            17 -> {
                val controller = target as q9.c_2?
                val newModel = payload as s9.a_2?
                if (controller?.f != newModel && controller != null && newModel != null) {
                    (controller.f as s9.i_2).p = null
                    controller.d.a()
                    controller.c.a()
                    val previousController = (controller.f as s9.i_2).c
                    val firstPart = previousController.c
                    firstPart.e = null
                    firstPart.c = null
                    firstPart.d = null
                    val secondPart = previousController.d
                    secondPart.e = null
                    secondPart.c = null
                    secondPart.d = null
                    // After the swap, the new model gets d() and then p set to controller.k, and
                    // only then does controller.d() run.
                    controller.f = newModel
                    (newModel as s9.i_2).d()
                    val model = controller.f
                    (model as s9.i_2).p = controller.k
                    controller.d()
                }
            }
            18 -> (target as (Any?) -> Any?).invoke(payload as LandingZone)
            19 -> (target as (Any?) -> Any?).invoke((payload as LandingZoneRowState).landingZone)
            20 -> {
                val onChange = target as (Any?, Any?, Any?) -> Any?
                val state = payload as LandingZoneMapState
                onChange.invoke(state.zone, state.hole, state.point)
            }
            21 -> {
                val onModeChange = target as (Any?) -> Any?
                val setting = payload as ScoringSettingsState
                // scoring maps to SCORING and activity maps to ACTIVITY; any other setting throws
                // NoWhenBranchMatchedException, and the handler is not called.
                val mode: ScoringMode = if (setting == ScoringModeOptions.scoring) {
                    ScoringMode.SCORING
                } else {
                    if (setting != ScoringModeOptions.activity) throw kotlin.NoWhenBranchMatchedException()
                    ScoringMode.ACTIVITY
                }
                onModeChange.invoke(mode)
            }
            22 -> (target as (Any?) -> Any?).invoke((payload as DiscRowState).disc)
            23 -> (target as (Any?) -> Any?).invoke((payload as ManufacturerRowState).manufacturer)
            24 -> {
                val onClick = target as ((Any?) -> Any?)?
                val state = payload as RoundDetailsCardPlayerScoreState
                // A null handler turns the click into a no-op.
                onClick?.invoke(state.player)
            }
            25 -> {
                val state = payload as DiscDetailsThrowRowState
                val onThrowClick = target as (Any?) -> Any?
                val throwId = state.throwId
                // Rows without a throw id do nothing; otherwise the id is converted with toInt
                // before the handler call.
                if (throwId != null) onThrowClick.invoke(throwId.toInt())
            }
            26 -> (target as (Any?) -> Any?).invoke((payload as DiscDetailsHeaderState).disc)
            27 -> (target as (Any?) -> Any?).invoke((payload as RenteFenDiscItemState).disc)
            28 -> (target as (Any?) -> Any?).invoke((payload as ScorecardListItemState).scorecardId)
            else -> (target as (Any?) -> Any?).invoke((payload as TabState).tab)
        }
        return Unit
    }
}
