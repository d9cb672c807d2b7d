/*
 * Runs one of several small behaviours, chosen by the constructor index, on a single untyped
 * argument. The behaviours are: emptying a scorecard table with a prepared SQLite statement,
 * setting navigation pop-up-to options, building Compose content transitions, working out an
 * x-axis step for chart series, or mapping an item to a key. Each branch casts the argument to the
 * type it expects, so an argument of any other type throws ClassCastException. An instance holds
 * nothing but its index, so one instance can be reused for every call of the same kind. Branches
 * kept only for their side effects return Unit.
 */
package app.data.dao

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.Personalization
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectLayout
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayers
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseScreenState
import com.fenvilin.android.ui.course.traffic.CourseTrafficChartDaySelectorState
import course.CourseItem
import filters.FilterCandidate
import io.intercom.android.sdk.survey.ui.models.Answer
import items.ListItem
import routes.PopUpRoute
import transitions.ScreenTransitions
import kotlin.math.abs
import kotlin.math.roundToInt

// Several small lambdas share this class; [index] selects which one runs.
@Suppress("ktlint")
class LambdaDispatcher(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Indexes above 28, and negative ones, fall through to the else branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
        // With no where clause, one step deletes every row. The statement is closed in finally, so
        // it is released even if step throws.
        val statement = (value as SQLiteConnection).prepare("delete from scorecardbasketmodel")
        try {
        statement.step()
        } finally {
        statement.close()
        }
        Unit
        }
            // With inclusive set, the PopUpRoute destination itself is also removed from the back
            // stack, not just the screens above it. Branch 2 does the same.
            1 -> (value as NavOptionsBuilder).popUpTo<PopUpRoute> {
        inclusive = true
        }
            2 -> (value as NavOptionsBuilder).popUpTo<PopUpRoute> {
        inclusive = true
        }
            // This branch gets the pop-up-to builder itself, so it only sets inclusive inside a
            // popUpTo call that already exists. Branch 19 is the same.
            3 -> {
        (value as PopUpToBuilder).inclusive = true
        Unit
        }
            4 -> {
        value as G.o_2
        G.d_2(Q6.a_2.C(G.o_2.b))
        }
            5 -> {
        value as AnimatedContentTransitionScope<*>
        // The fade-in is delayed by 90 ms, the full length of the fade-out, so the old content is
        // gone before the new content takes 220 ms to appear.
        fadeIn(animationSpec = tween(durationMillis = 220, delayMillis = 90)) togetherWith
        fadeOut(animationSpec = tween(durationMillis = 90))
        }
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Branch 7 is
            // identical.
            6 -> (value as Int) / 2
            7 -> (value as Int) / 2
            8 -> {
        val statement = (value as SQLiteConnection).prepare("delete from scorecardtargetpositionandlabelcrossref")
        try {
        statement.step()
        } finally {
        statement.close()
        }
        Unit
        }
            9 -> {
        // Apart from the cast, this branch ignores its argument and has no effect. The same holds
        // for branch 10.
        value as CourseTrafficChartDaySelectorState.Day
        Unit
        }
            10 -> {
        value as String
        Unit
        }
            11 -> {
        val model = value as M9.a_2
        var minStep: Double? = null
        // Each series gets its own step. That step is then merged into minStep, which starts as
        // null.
        for (series in model.a) {
        val entries = (series as M9.o_2).a
        var step = 1.0
        // A series that is empty, has one entry, or repeats one x value keeps the default step of
        // 1.0.
        if (entries.isNotEmpty()) {
        val iterator = entries.iterator()
        var previousX = (iterator.next() as M9.l_2).a
        var seriesStep: Double? = null
        while (iterator.hasNext()) {
        val x = (iterator.next() as M9.l_2).a
        var delta = abs(x - previousX)
        // A repeated x value gives a zero delta and is skipped. For example, x = 2.0, 2.0, 3.5
        // contributes only the delta 1.5.
        if (delta != 0.0) {
        if (seriesStep != null) delta = jl.l_2.w(seriesStep, delta)
        seriesStep = delta
        }
        previousX = x
        }
        if (seriesStep != null) {
        // Throws IllegalArgumentException if the merged deltas come out as exactly zero. The
        // message links this to x values with more than four decimal places.
        require(seriesStep != 0.0) {
        "The x values are too precise. The maximum precision is four decimal places."
        }
        step = seriesStep
        }
        }
        // The first series sets minStep directly; each later series is merged with it.
        if (minStep != null) step = jl.l_2.w(minStep, step)
        minStep = step
        }
        // Returns 1.0 when the model has no series.
        minStep ?: 1.0
        }
            12 -> {
        val statement = (value as SQLiteConnection).prepare("delete from scorecardteepositionandlabelcrossref")
        try {
        statement.step()
        } finally {
        statement.close()
        }
        Unit
        }
            13 -> {
        @Suppress("UNCHECKED_CAST")
        val scope = value as AnimatedContentTransitionScope<SelectCourseScreenState.Type>
        // reversed is true when the target state has a higher order than the initial one, and it
        // flips the sign of both offsets.
        val reversed = scope.initialState.order < scope.targetState.order
        androidx.compose.animation.k_2.n(
        {
        // The offset is a twentieth of the value passed in, rounded; for example, 400 gives 20.
        val offset = ((it / 20f)).roundToInt()
        if (reversed) offset else -offset
        },
        tween(
        durationMillis = 220,
        )
        ) togetherWith androidx.compose.animation.k_2.s(
        {
        val offset = ((it / 20f)).roundToInt()
        if (reversed) -offset else offset
        },
        tween(
        durationMillis = 220,
        )
        )
        }
            14 -> {
        value as AnimatedContentTransitionScope<*>
        // The default transform is used whatever the initial and target states are.
        ScreenTransitions.defaultTransform()
        }
            15 -> (value as CourseItem).courseId
            16 -> (value as NavOptionsBuilder).popUpTo<SelectLayout> {
        inclusive = true
        }
            17 -> {
        value as FilterCandidate
        // Every candidate is accepted, whatever it holds. Branches 25 and 26 do the same.
        true
        }
            18 -> {
        @Suppress("UNCHECKED_CAST")
        val scope = value as AnimatedContentTransitionScope<CommunityConnectionsScreenState.ViewType>
        val viewTypes = CommunityConnectionsScreenState.ViewType.viewTypes
        // indexOf returns -1 for a state not in viewTypes, so such a state counts as coming before
        // every listed state.
        val oldIndex = viewTypes.indexOf(scope.initialState)
        val newIndex = viewTypes.indexOf(scope.targetState)
        // Passes true when the target appears later in the list than the initial state.
        ScreenTransitions.slideTransform(newIndex > oldIndex)
        }
            19 -> {
        (value as PopUpToBuilder).inclusive = true
        Unit
        }
            20 -> {
        @Suppress("UNCHECKED_CAST")
        val scope = value as AnimatedContentTransitionScope<CommunityOtherConnectionsScreenState.ViewType>
        // Uses the same ordering rule as branch 18, applied to the view types of another user's
        // connections.
        val viewTypes = CommunityOtherConnectionsScreenState.ViewType.viewTypes
        val oldIndex = viewTypes.indexOf(scope.initialState)
        val newIndex = viewTypes.indexOf(scope.targetState)
        ScreenTransitions.slideTransform(newIndex > oldIndex)
        }
            // Branch 22 is identical.
            21 -> (value as NavOptionsBuilder).popUpTo<SelectPlayers> {
        inclusive = true
        }
            22 -> (value as NavOptionsBuilder).popUpTo<SelectPlayers> {
        inclusive = true
        }
            23 -> Answer.MultipleAnswer.a(value as String)
            24 -> (value as NavOptionsBuilder).popUpTo<Personalization> {
        inclusive = true
        }
            25 -> {
        value as FilterCandidate
        true
        }
            26 -> {
        value as FilterCandidate
        true
        }
            27 -> (value as ScorecardLayoutHoleDataWrapper).scorecardLayoutHole.holeKey()
            // Returns the argument unchanged once the cast confirms it is a ListItem.
            28 -> value as ListItem
            else -> {
        // Only checks that the argument is an Int, then returns Unit.
        value as Int
        Unit
        }
        }
    }
}
