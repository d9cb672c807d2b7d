/*
 * Renders one of seven Compose screen fragments through a single four-argument function object.
 * The primary constructor stores five captured values and a case number; the two secondary
 * constructors fill those slots for case 1 (the review feed item) and case 3 (the onboarding
 * step). Each call to invoke picks its branch from the case number and reads its arguments as the
 * scope (p1), the key, index or state (p2) and the Composer (p3). It builds a parameterless
 * composable, then runs it straight away with that Composer. The five captured slots mean
 * something different in each branch, so a constructor and its branch must agree on slot order.
 */
package app.course.state

import X9.m
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.f_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.community.CommunityConnection
import app.community.other.otherConnectionItems
import app.compose.screens2.connectionRow
import app.compose.screens2.row
import app.course.actions.ActionButtons
import app.course.actions.UnavailableActions
import app.course.ui.CourseHeader
import app.course.ui.CourseName
import app.course.ui.showTags
import app.navigation.DestinationContent
import app.onboarding.buttons.ButtonSection
import app.onboarding.experience.ExperienceStep
import app.onboarding.experience.ExperienceStepAction
import app.onboarding.finish.FinishStep
import app.onboarding.motivation.MotivationAckStep
import app.onboarding.motivation.MotivationStep
import app.onboarding.motivation.MotivationStepAction
import app.onboarding.motivation.NotificationPermsStep
import app.onboarding.round.CreateRoundStep
import app.reviews.ReviewsSectionItemState
import app.reviews.feed.FeedItem
import app.theme2.LocalThemeColors
import app.theme2.headerTextStyle
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState
import com.fenvilin.android.screens.onboarding.first.steps.FirstTimeOnboardingSteps
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState
import compose.state.FirstTimeOnboardingScreenState
import kotlinx.collections.immutable.ImmutableList
import l0.a_2
import r3.l_2

/**
 * Shared content lambda; [caseIndex] selects which screen content is rendered and how the
 * captured values are interpreted.
 */
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Slot order differs from parameter order: onItemAction goes to second, onPageClick to third
     * and onRefresh to fourth, which is where case 1 reads them back.
     */
    constructor(
        items: ImmutableList<*>,
        onPageClick: (Int) -> Unit,
        onRefresh: () -> Unit,
        onItemAction: (Any?, Any?) -> Unit,
        itemContent: Function4<*, *, *, *, *>,
    ) : this(items, onItemAction, onPageClick, onRefresh, itemContent, 1)

    /**
     * The experience and motivation callbacks swap places. The motivation handler lands in second
     * and the experience handler in third, matching the reads in case 3.
     */
    constructor(
        state: FirstTimeOnboardingScreenState,
        onExperienceAction: (ExperienceStepAction) -> Unit,
        onMotivationAction: (MotivationStepAction) -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) : this(state, onMotivationAction, onExperienceAction, onPrimaryClick, onSecondaryClick, 3)

    /**
     * The return value is always Unit, and p4 is never read. Every cast is unchecked, so a slot of
     * the wrong type fails only when the branch runs, with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Each branch only builds a lambda that captures p1, p2 and the slots. Nothing is drawn
        // until the lambda is called with the Composer at the end.
        val content: @Composable () -> Unit = when (caseIndex) {
        // Course card: first and second are the shared-transition and visibility scopes for the
        // header, third is its click handler, and fourth and fifth drive the action buttons.
        0 -> {
            {
                val state = p2 as ScreenState
                Column {
                    CourseHeader(
                        first as SharedTransitionScope,
                        state.header,
                        headerTextStyle(MaterialTheme.typography),
                        second as AnimatedVisibilityScope,
                        trailingContent = null,
                        onClick = third as (Any?) -> Unit,
                    )
                    // An unavailable course shows only the header plus the unavailable actions.
                    // Name, location, tags and action buttons are skipped entirely.
                    if (state.isUnavailable) {
                        Spacer(Modifier.height(12.dp))
                        UnavailableActions(null)
                    } else {
                        val name = state.name
                        val location = state.location
                        // The 12dp gap and the row appear only when at least one of name or
                        // location exists. With just a location, the text shows with no leading
                        // name or 8dp spacer.
                        if (name != null || location != null) {
                            Spacer(Modifier.height(12.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                if (name != null) {
                                    CourseName(name)
                                    Spacer(Modifier.width(8.dp))
                                }
                                if (location != null) {
                                    Text(
                                        location,
                                        color = LocalThemeColors.current.subtitleText,
                                        style = MaterialTheme.typography.k,
                                    )
                                }
                            }
                        }
                        // A null tag collection adds neither the tags nor their spacer.
                        state.courseTags?.let {
                            Spacer(Modifier.height(12.dp))
                            showTags(
                                it,
                                Modifier.padding(end = 4.dp)
                            )
                        }
                        Spacer(Modifier.height(12.dp))
                        ActionButtons(
                            state.actions,
                            fourth as () -> Unit,
                            fifth as () -> Unit
                        )
                    }
                }
            }
        }

        // Feed page: first is the item list, and p2 is an index into it. An index outside the list
        // throws when composed.
        1 -> {
            {
                val page = p2 as Int
                val onPageClick = third as (Int) -> Unit
                val onItemAction = second as (Any?, Any?) -> Unit
                // The page click lambda captures this page's index. For example, page 2 calls
                // onPageClick(2) rather than passing the index through at click time.
                FeedItem(
                    (first as ImmutableList<*>)[page] as ReviewsSectionItemState,
                    { onPageClick(page) },
                    fourth as () -> Unit,
                    { a, b -> onItemAction(a, b) },
                    fifth as Function4<*, *, *, *, *>,
                    Modifier.fillMaxWidth(),
                    true
                )
            }
        }

        // Other-connections list: p2 picks the view type, and both paging sources plus three
        // callbacks pass unchanged to otherConnectionItems inside one full-size LazyColumn.
        2 -> {
            {
                val viewType = p2 as CommunityOtherConnectionsScreenState.ViewType
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    otherConnectionItems(
                        viewType,
                        first as LazyPagingItems<*>,
                        second as LazyPagingItems<*>,
                        third as (Any?) -> Unit,
                        fourth as (Any?) -> Unit,
                        fifth as (Any?) -> Unit
                    )
                }
            }
        }

        3 -> {
            {
                // The step is matched by ordinal rather than by constant. Reordering the
                // FirstTimeOnboardingSteps enum changes which composable each step shows.
                val step = p2 as FirstTimeOnboardingSteps
                val state = first as FirstTimeOnboardingScreenState
                when (step.ordinal) {
                // This branch and ordinal 1 pick their handlers from third and second, undoing the
                // swap made by the secondary constructor.
                0 -> {
                    ExperienceStep(
                        state.experienceStepState,
                        third as (ExperienceStepAction) -> Unit,
                        null
                    )
                }

                1 -> {
                    MotivationStep(
                        state.motivationStepState,
                        second as (MotivationStepAction) -> Unit,
                        null
                    )
                }

                2 -> {
                    MotivationAckStep(
                        state.motivationAckStepState,
                        null
                    )
                }

                3 -> {
                    NotificationPermsStep(null)
                }

                4 -> {
                    CreateRoundStep(
                        state.createRoundStepState,
                        null
                    )
                }

                // Ordinal 5 shows the button section, wired to the primary and secondary click
                // handlers from fourth and fifth.
                5 -> {
                    ButtonSection(
                        state.showButtonSection,
                        fourth as () -> Unit,
                        fifth as () -> Unit,
                        null
                    )
                }

                6 -> {
                    FinishStep(Modifier.padding(horizontal = 12.dp))
                }

                else -> {
                    // Any ordinal above 6 throws here instead of rendering nothing.
                    throw NoWhenBranchMatchedException()
                }
                }
            }
        }

        // Navigation entry: p1 is the animated content scope and p2 the target entry, which may be
        // null. It is compared with the value read from first, and fourth and fifth are state
        // holders.
        4 -> {
            {
                val scope = p1 as AnimatedContentScope
                val target = p2 as l_2?
                val isCurrentEntry = ((first as f_2).e as State<*>).value == second
                // Outside of back gestures, only entries that are still visible are shown
                val entry = if ((fourth as State<Boolean>).value || isCurrentEntry) {
                    // Otherwise the target is looked up in the list held by fifth. If it is no
                    // longer there, entry becomes null and nothing is drawn for it.
                    target
                } else {
                    (fifth as State<List<l_2>>).value.lastOrNull { it == target }
                }
                // A null target, or one missing from the list, yields no content at all. The scope
                // is still consumed without emitting anything.
                if (entry != null) {
                    // The third slot is passed through to m together with the entry, and
                    // DestinationContent runs inside it with the scope from p1.
                    m(entry, third as a_2) {
                        DestinationContent(scope, entry)
                    }
                }
            }
        }

        // Followers list item: p1 is the lazy item scope and p2 the index into the paging items in
        // first.
        5 -> {
            {
                val itemScope = p1 as LazyItemScope
                val index = p2 as Int
                val items = first as LazyPagingItems<*>
                // Reading by index from LazyPagingItems also signals access to paging, which can
                // trigger loading. A slot not yet loaded gives null, and that item renders
                // nothing.
                val connection = items[index] as CommunityConnection?
                val rowState = connection?.let {
                    row(
                        it,
                        true,
                        CommunityConnectionsScreenState.ViewType.FOLLOWERS,
                        (second as Map<*, *>)[it.id] as CommunityConnectionRowState.LoaderType?
                            ?: CommunityConnectionRowState.LoaderType.NONE
                    )
                }
                // The loader type comes from the map in second, keyed by connection id, and falls
                // back to NONE when the id is absent.
                if (rowState != null) {
                    Column(with(itemScope) { Modifier.animateItem() }) {
                        connectionRow(
                            rowState,
                            third as (CommunityConnection) -> Unit,
                            {},
                            {},
                            fourth as (CommunityConnection) -> Unit,
                            fifth as (CommunityConnection) -> Unit,
                            null
                        )
                        // The divider is left off the last row only. With itemCount 3, indexes 0
                        // and 1 get a divider and index 2 does not.
                        if (index != items.itemCount - 1) {
                            HorizontalDivider()
                        }
                    }
                }
            }
        }

        else -> {
            {
                // Any case number other than 0 to 5 lands here: a suggested-connections item from
                // a plain list, where the index must be in range.
                val itemScope = p1 as LazyItemScope
                val connection = (first as List<*>)[p2 as Int] as CommunityConnection
                // Unlike the followers branch, the flag is false and the view type is SUGGESTED.
                // Here fourth and fifth fill the third and fourth callback positions, and the last
                // two positions get empty lambdas.
                val rowState = row(
                    connection,
                    false,
                    CommunityConnectionsScreenState.ViewType.SUGGESTED,
                    (second as Map<*, *>)[connection.id] as CommunityConnectionRowState.LoaderType?
                        ?: CommunityConnectionRowState.LoaderType.NONE
                )
                Column(with(itemScope) { Modifier.animateItem() }) {
                    connectionRow(
                        rowState,
                        third as (CommunityConnection) -> Unit,
                        fourth as (CommunityConnection) -> Unit,
                        fifth as (CommunityConnection) -> Unit,
                        {},
                        {},
                        null
                    )
                    // Every suggested row, including the last, gets a divider followed by a 16dp
                    // spacer.
                    HorizontalDivider()
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
        }
        // A composable lambda without parameters is invoked with the composer and changed flags
        (content as (Composer, Int) -> Unit)(p3 as Composer, 0)
        // Unit is returned after the content lambda has been called with the Composer from p3 and
        // a changed-flags value of 0.
        return Unit
    }
}
