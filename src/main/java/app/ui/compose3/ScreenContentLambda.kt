/*
 * Renders one of many small pieces of Compose UI as a single three-argument function object, with
 * the piece chosen by an integer kind and fed by one captured target object. invoke switches on
 * kind, casts target to the state or view-model type that branch expects, takes the Composer from
 * p2 and the change flags from p3, and then either skips the group or emits content. The
 * screen-level branches observe a view model's screenState and pass it to
 * ScreenStateLayout.content with a content slot built around that view model. The other branches
 * read fields from a state object and pass them to text, card and section helpers, using colors
 * from LocalThemeColors. Every startReplaceGroup must be closed by endReplaceGroup, and every node
 * opened with startReusableNode must be closed, in the order the code shows.
 */
package app.ui.compose3

import app.compose.layout.LayoutOutlines
import app.compose.outline.CompositeKeyOutline
import app.course.map.MarkerItem
import app.course.map.StoreMarkerState
import app.course.state.CourseInfoWindowContent
import app.dialog2.OkayDialogState
import app.discs.details.DiscDetailsComposables
import app.discs.details.DiscDetailsLambda
import app.discs.details.DiscsScreenContentState
import app.eventcounts.EventPlayerCountsState
import app.eventdetails.EventDetailsHeaderState
import app.eventdetails.EventDetailsSponsorSectionState
import app.eventdetails.ui.EventSponsorViews
import app.eventinfo.EventSectionState
import app.headers.HeaderRowState
import app.headers.LeadingContent
import app.holes.HoleScreenState
import app.holes.ui.HoleDetailsViews
import app.intro.IntroDestination
import app.intro.TrailingBadges
import app.intro.CreateAccountDestination
import app.intro.LogInDestination
import app.intro.destinations.SourcedDestination
import app.intro.destinations.StartDestination
import app.lambdas.ViewModelCallback
import app.resources.ComposeUiHelpers
import app.rows.TimeRangeRowState
import rowstate.HeaderLabelState
import app.scorecard.details.PlayerScoresSectionRowState
import app.scorecard.details.ScorecardBasicDetailsState
import app.scoring.state.ScoringStatsSectionState
import app.scoring2.ScoringSummaryViewKt
import app.scoring3.ScoringRowComposables
import app.scoring2.ScoringViewState
import screen.state.LoadingState
import screen.state.PlayersUiState
import app.sections.SectionTitleState
import app.stores.filters.SharedUtils
import app.text.EventCountsViews
import app.text.PluralStrings
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.ui.colors.ScoreColors
import app.ui.composables2.ScoringSummaryViewState
import app.ui.helpers3.ComposeHelpers
import app.ui.screens.ScorecardEntry
import app.ui.screens.ScorecardEntryDataWrapper
import app.ui.screens3.ScreenComposables
import app.ui.state.ScreenStateLayout
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.fenvilin.android.R
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.data.photo.Photo
import com.fenvilin.android.screens.course.positions.ObdeNexSelectionViewModel
import com.fenvilin.android.screens.discs.DiscsScreenContent
import com.fenvilin.android.screens.discs.DiscsViewModel
import com.fenvilin.android.screens.discs.details.DiscDetailsInBagAction
import com.fenvilin.android.screens.discs.details.DiscDetailsViewModel
import com.fenvilin.android.screens.discs.edit.CalteVoScreenSlots
import com.fenvilin.android.screens.discs.edit.CalteVoViewModel
import com.fenvilin.android.screens.garmin.GarminDevicesScreenComposable
import com.fenvilin.android.screens.garmin.GarminDevicesViewModel
import com.fenvilin.android.screens.scorecard.positions.ObdeNexSelectionContent
import com.fenvilin.android.screens.scorecard.throwmap.ScorecardMapCallbacks
import com.fenvilin.android.screens.scorecard.throwmap.ThrowMapViewModel
import com.fenvilin.android.screens.streak.StreakScreenContent
import com.fenvilin.android.screens.streak.StreakViewModel
import W.C0_2
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.navigation.Navigator
import kotlin.NoWhenBranchMatchedException
import app.theme2.text
import app.theme2.primary500
import app.theme2.divider

/**
 * kind is fixed at construction and decides which branch invoke runs on every call. target is cast
 * to that branch's expected type, so pairing a kind with a target of another type throws
 * ClassCastException at the cast. p1 is the branch's receiver, which can be a FlowRowScope,
 * PaddingValues or a List; p2 is the Composer; p3 is a Number carrying the change flags.
 */
class ScreenContentLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits the header row's lead content, a fixed spacer and the trailing badges, all from the
     * captured HeaderRowState. It is called from invoke for kind 25.
     */
    private fun renderHeaderRow(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as FlowRowScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        val state = target as HeaderRowState
        // If the low two bits of changed are 0, the caller gave no information about scope, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is OR-ed in. For example, an incoming
        // 16 becomes 18 when scope is unchanged and 20 when it changed.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The check passes only when bit 1 and bit 4 are set and bit 0 is clear. An 18 gives 18 &
        // 19 = 18, so the group is skipped if the composer is skipping. A 20 gives 20 & 19 = 16,
        // so the row is rendered.
        if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast to D.B_2 lets c() be called on the scope. c() is called once per child
            // here, so the lead and the badges each get their own modifier.
            val scopeImpl = scope as D.B_2
            val leadModifier = scopeImpl.c()
            val lead = state.lead
            val style = (composer.consume(U0_2.a) as C0_2).k
            // The theme lookup sits inside its own replace group, which must be closed before the
            // next call. The same fixed key is used around every LocalThemeColors lookup in this
            // class.
            composer.startReplaceGroup(1576339633)
            val colors = composer.consume(LocalThemeColors.local) as ThemeColors
            composer.endReplaceGroup()
            // The lead gets the value 16, the body style, the theme's primary500 color and the
            // first scope modifier.
            LeadingContent.leadingContent(lead, 16, style, colors.primary500, leadModifier, composer, 48, 0)
            // Fixed spacer between the lead content and the badges, so the badges never sit
            // directly against the lead.
            ComposeUiHelpers.spacer(composer, t_2.r(Modifier, 8f))
            val badgesModifier = scopeImpl.c()
            TrailingBadges.badges(state.badges, badgesModifier, composer, 0, 0)
        }
        return Unit
    }

    /**
     * Shows the photo's caption for kind 26. There is no skip check, so the branch runs on every
     * call.
     */
    private fun renderPhotoCaption(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val caption = (target as Photo).caption
        // With a null caption nothing is emitted at all, not even the theme lookup.
        if (caption != null) {
            val captionModifier = androidx.compose.foundation.layout.a_2.r(16f, 8f, Modifier)
            val style = (composer.consume(U0_2.a) as C0_2).k
            composer.startReplaceGroup(1576339633)
            val colors = composer.consume(LocalThemeColors.local) as ThemeColors
            composer.endReplaceGroup()
            L0_2.b(caption, captionModifier, colors.primary500, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
        }
        return Unit
    }

    /**
     * Emits a title block for kind 27, in this order: the c_2.i call with the theme's divider
     * color, a spacer, the title in titleStyle and primary500, and a closing spacer.
     */
    private fun renderSectionTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The check passes only with bit 4 set and bit 0 clear. A 16 gives 16 & 17 = 16 and may
        // skip; a 17 gives 17 and never skips.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1576339633)
            // The same composition local is read twice, once for the divider color and once for
            // the title color, and each read sits in its own replace group.
            val themeColorsLocal = LocalThemeColors.local
            val dividerColors = composer.consume(themeColorsLocal) as ThemeColors
            composer.endReplaceGroup()
            androidx.compose.material3.c_2.i(null, 0f, dividerColors.divider, composer, 0, 3)
            ComposeUiHelpers.spacer(composer, t_2.e(Modifier, 20f))
            val titleModifier = androidx.compose.foundation.layout.a_2.s(Modifier, 12f, 0f, 2)
            val title = (target as SectionTitleState).title
            val style = AppTypography.titleStyle(composer.consume(U0_2.a) as C0_2)
            composer.startReplaceGroup(1576339633)
            val colors = composer.consume(themeColorsLocal) as ThemeColors
            composer.endReplaceGroup()
            L0_2.b(title, titleModifier, colors.primary500, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
            ComposeUiHelpers.spacer(composer, t_2.e(Modifier, 8f))
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 25 to 27 return straight from their helper, and every other branch
     * falls through to the shared return.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sp12 = 12f
                    val sm = androidx.compose.foundation.layout.a_2.s(Modifier, sp12, 0f, 2)
                    // ReviewPageConfig supplies the mode that picks the body string further down.
                    val c = target as ReviewPageConfig
                    // Column
                    val measurePolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before the node is opened, because the setters below need them.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, sm)
                    val factory = androidx.compose.ui.node.d_2.b
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node at this position is reused. The setters after this apply to
                    // whichever node is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current compoundKeyHash, so unchanged recompositions skip
                    // the write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyOutline.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // Heading text comes from a fixed string resource and is drawn in the style's
                    // j field with primary500.
                    val primary = ComposeUiHelpers.getStringRes(composer, 2131888211)
                    val typographyLocal = U0_2.a
                    val st = (composer.consume(typographyLocal) as C0_2).j
                    composer.startReplaceGroup(1576339633)
                    val themeColorsLocal = LocalThemeColors.local
                    val colors = composer.consume(themeColorsLocal) as ThemeColors
                    composer.endReplaceGroup()
                    L0_2.b(primary, null, colors.primary500, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, st, composer, 0, 0, 65530)
                    ComposeUiHelpers.spacer(composer, t_2.e(Modifier, 4f))
                    // Mode ordinal 0 and ordinal 1 each map to their own string resource. Any
                    // other ordinal throws NoWhenBranchMatchedException, so adding a mode value
                    // needs a new arm here.
                    val body = when (c.mode.ordinal) {
                        0 -> 2131888193
                        1 -> 2131888196
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val message = ComposeUiHelpers.getStringRes(composer, body)
                    val st2 = (composer.consume(typographyLocal) as C0_2).k
                    composer.startReplaceGroup(1576339633)
                    val colors2 = composer.consume(themeColorsLocal) as ThemeColors
                    composer.endReplaceGroup()
                    L0_2.b(message, null, colors2.primary500, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, st2, composer, 0, 0, 65530)
                    // Last call of the branch, made after both texts have been emitted under the
                    // node opened above.
                    LayoutOutlines.spacerAndEndNode(16f, composer, composer, Modifier, true)
                }
            }
            // Renders from the marker's icon with no skip check, so this runs on every call.
            1 -> {
                (target as MarkerItem).let { CourseInfoWindowContent.renderCourseInfoWindow(it.icon, p2 as Composer, 0) }
            }
            // Renders the store details directly from StoreMarkerState, again without a skip
            // check.
            2 -> ScreenComposables.infoCardPlaceholder((target as StoreMarkerState).storeDetails, p2 as Composer, 0)
            3 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                val vm = target as ObdeNexSelectionViewModel
                // Same padding change-bit logic as the header row: unknown bits are resolved with
                // composer.changed(paddingValues), giving 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // LoadingState is the value used until screenState's LiveData emits. The
                    // observed value is then cast to PlayersUiState.
                    val observedState = vm.screenState.observeAsState(LoadingState, composer, 48)
                    // The scaffold's padding goes into the modifier, so the content is laid out
                    // inside the insets the caller passed in p1.
                    val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
                    val value = observedState.value as PlayersUiState
                    // Only the value, the modifier and the slot built by j0.a_2.e (a fixed key
                    // plus ObdeNexSelectionContent wrapping vm) are passed; the remaining
                    // parameters are null. Kinds 10, 11, 14, 16 and 21 repeat this shape with
                    // their own view model and slot class.
                    ScreenStateLayout.content(
                        value, modifier, null, null, null, null, null, null, null, null, null, null,
                        j0.a_2.e(-1440398002, ObdeNexSelectionContent(vm), composer),
                        composer, 0, 4092,
                    )
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val overrideLabel = (target as OkayDialogState).okayLabelOverride
                    // getStringRes is called only when there is no override. Wrapping that
                    // conditional call in a replace group keeps the group structure the same
                    // whether or not the call happens.
                    composer.startReplaceGroup(-1467442336)
                    val okayLabel = overrideLabel ?: ComposeUiHelpers.getStringRes(composer, R.string.okay)
                    composer.endReplaceGroup()
                    // The label uses style14Regular and the theme's text color rather than
                    // primary500.
                    val st3 = AppTypography.style14Regular(composer.consume(U0_2.a) as C0_2)
                    composer.startReplaceGroup(1576339633)
                    val colors3 = composer.consume(LocalThemeColors.local) as ThemeColors
                    composer.endReplaceGroup()
                    L0_2.b(okayLabel, null, colors3.text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, st3, composer, 0, 0, 65530)
                }
            }
            5 -> {
                val holeDetailsState = (target as HoleScreenState).holeDetailsState
                // A null holeDetailsState emits nothing for this kind.
                if (holeDetailsState != null) HoleDetailsViews.holeDetails(holeDetailsState, p2 as Composer, 0)
            }
            6 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                val indicators = androidx.compose.material3.F0_2.a
                // The index into the tab position list comes from j() on the captured target. An
                // index outside the list throws IndexOutOfBoundsException from List.get.
                val tabState = tabPositions[(target as androidx.compose.foundation.pager.a_2).j()] as W.r0_2
                val styles = androidx.compose.material3.F0_2.d(tabState)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalThemeColors.local) as ThemeColors
                composer.endReplaceGroup()
                // F0_2.a.c receives the styles derived from the selected tab's entry, the value 4f
                // and the theme's tabIndicator color.
                indicators.c(styles, 4f, colors.tabIndicator(), composer, 48, 0)
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val row = target as PlayerScoresSectionRowState
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = row.label
                    val typographyLocal = U0_2.a
                    val st4 = AppTypography.style16Regular(composer.consume(typographyLocal) as C0_2)
                    // The label's color depends on the row's colorKey through ScoreColors, while
                    // the detail text below uses primary500.
                    val colors4 = ScoreColors.colorFor(composer, row.colorKey)
                    L0_2.b(text, null, colors4, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, st4, composer, 0, 0, 65530)
                    // The detail goes in parentheses after a leading space; a detail of 3 gives "
                    // (3)".
                    val text2 = " (${row.detail})"
                    val st5 = AppTypography.style12Regular(composer.consume(typographyLocal) as C0_2)
                    composer.startReplaceGroup(1576339633)
                    val colors5 = composer.consume(LocalThemeColors.local) as ThemeColors
                    composer.endReplaceGroup()
                    L0_2.b(text2, null, colors5.primary500, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, st5, composer, 0, 0, 65530)
                }
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val state = target as ScorecardBasicDetailsState
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The primary and secondary rows always get an info card. The extra row gets
                    // one only when it is non-null, so the branch emits two or three cards.
                    ScreenComposables.infoCard(state.primaryRow, null, 0, composer, 0, 6)
                    ScreenComposables.infoCard(state.secondaryRow, null, 0, composer, 0, 6)
                    state.extraRow?.let { ScreenComposables.infoCard(it, null, 0, composer, 0, 6) }
                }
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sp28 = 28f
                    // A 28f spacer comes before the scoring summary.
                    ComposeUiHelpers.spacer(composer, t_2.e(Modifier, sp28))
                    ScoringSummaryViewKt.scoringSummary((target as ScoringSummaryViewState).summary, null, composer, 0)
                }
            }
            10 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same observe-and-wrap flow as kind 3, with ThrowMapViewModel and
                // ScorecardMapCallbacks as the slot content.
                val vm = target as ThrowMapViewModel
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val observedState = vm.screenState.observeAsState(LoadingState, composer, 48)
                    val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
                    val value = observedState.value as PlayersUiState
                    ScreenStateLayout.content(
                        value, modifier, null, null, null, null, null, null, null, null, null, null,
                        j0.a_2.e(-814915946, ScorecardMapCallbacks(vm), composer),
                        composer, 0, 4092,
                    )
                }
            }
            11 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same observe-and-wrap flow as kind 3, with DiscsViewModel and DiscsScreenContent
                // as the slot content.
                val vm = target as DiscsViewModel
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val observedState = vm.screenState.observeAsState(LoadingState, composer, 48)
                    val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
                    val value = observedState.value as PlayersUiState
                    ScreenStateLayout.content(
                        value, modifier, null, null, null, null, null, null, null, null, null, null,
                        j0.a_2.e(552872588, DiscsScreenContent(vm), composer),
                        composer, 0, 4092,
                    )
                }
            }
            12 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                val vm = target as DiscDetailsViewModel
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The state here is nullable, with no initial value. Until the view model's
                    // LiveData holds a non-null DiscsScreenContentState, the branch emits nothing.
                    val observedAction = androidx.compose.runtime.livedata.a_2.a(vm.screenState, composer).value as DiscsScreenContentState?
                    if (observedAction != null) {
                        val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
                        // Each of the three callbacks is remembered in its own replace group with
                        // a distinct key, so their remembered slots stay apart.
                        composer.startReplaceGroup(-1700210041)
                        val vmChanged = composer.changedInstance(vm)
                        var rememberedAction = composer.rememberedValue()
                        // A callback is rebuilt on first composition (Composer.Empty) or when
                        // changedInstance reports a different vm instance. Otherwise the stored
                        // instance is reused across recompositions.
                        if (vmChanged || rememberedAction == Composer.Empty) {
                            rememberedAction = ViewModelCallback(28, vm)
                            composer.updateRememberedValue(rememberedAction)
                        }
                        val primaryAction = rememberedAction as Function0<*>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1700207487)
                        val vmChangedForInBag = composer.changedInstance(vm)
                        var rememberedInBag = composer.rememberedValue()
                        if (vmChangedForInBag || rememberedInBag == Composer.Empty) {
                            rememberedInBag = DiscDetailsInBagAction(vm)
                            composer.updateRememberedValue(rememberedInBag)
                        }
                        val inBagAction = rememberedInBag as Function1<*, *>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1700204288)
                        val vmChangedForDetails = composer.changedInstance(vm)
                        var rememberedDetails = composer.rememberedValue()
                        if (vmChangedForDetails || rememberedDetails == Composer.Empty) {
                            rememberedDetails = DiscDetailsLambda(0, vm)
                            composer.updateRememberedValue(rememberedDetails)
                        }
                        val detailsAction = rememberedDetails as Function1<*, *>
                        composer.endReplaceGroup()
                        // The three remembered callbacks, the observed state and the padded
                        // modifier are passed to discDetailsScreen together.
                        DiscDetailsComposables.discDetailsScreen(observedAction, primaryAction, inBagAction, detailsAction, modifier, composer, 0, 0)
                    }
                }
            }
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val items = (target as DiscsScreenContentState).discs
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The disc count serves as both the plural quantity and the single format
                    // argument: 3 discs passes quantity 3 and argument 3, and an empty list passes
                    // 0 for both.
                    val titleString = PluralStrings.pluralString(2131755074, items.size, arrayOf<Any>(items.size), composer)
                    val state = HeaderLabelState(titleString)
                    SharedUtils.sectionHeader(null, state, composer, 0)
                }
            }
            14 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same observe-and-wrap flow as kind 3, with CalteVoViewModel and
                // CalteVoScreenSlots(vm, 1) as the slot content.
                val vm = target as CalteVoViewModel
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val observedState = vm.screenState.observeAsState(LoadingState, composer, 48)
                    val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
                    val value = observedState.value as PlayersUiState
                    ScreenStateLayout.content(
                        value, modifier, null, null, null, null, null, null, null, null, null, null,
                        j0.a_2.e(-1483384674, CalteVoScreenSlots(vm, 1), composer),
                        composer, 0, 4092,
                    )
                }
            }
            15 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                val row = target as TimeRangeRowState
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A single vertical alignment value is shared by both row nodes and by every
                    // child modifier in this branch.
                    val verticalAlignment = n0.c_2.l
                    val scopeImpl = scope as D.B_2
                    // mod and mod2 each come from their own scopeImpl.c() call, one per row node.
                    val mod = scopeImpl.c()
                    val arrangement = androidx.compose.foundation.layout.c_2.a
                    // First Row: start time and separator
                    val measurePolicy = D.Q_2.a(arrangement, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, mod)
                    val factory = androidx.compose.ui.node.d_2.b
                    // The first row node is opened here, with the same create-or-reuse and setter
                    // order as kind 0.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, measurePolicy)
                    val setCompositionLocals = androidx.compose.ui.node.d_2.e
                    androidx.compose.runtime.e_2.r(setCompositionLocals, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyOutline.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.r(setModifier, composer, materialized)
                    val sp4v = 4f
                    // The start time and the dash are built with the same a_2.u arguments around a
                    // VerticalAlignElement, with sp4v in the third position.
                    val startModifier = androidx.compose.foundation.layout.a_2.u(VerticalAlignElement(verticalAlignment), 0f, 0f, sp4v, 0f, 11)
                    val typographyLocal = U0_2.a
                    val st6 = (composer.consume(typographyLocal) as C0_2).k
                    composer.startReplaceGroup(1576339633)
                    val themeColorsLocal = LocalThemeColors.local
                    val colors6 = composer.consume(themeColorsLocal) as ThemeColors
                    composer.endReplaceGroup()
                    L0_2.b(row.start, startModifier, colors6.secondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, st6, composer, 0, 0, 65528)
                    val dashModifier = androidx.compose.foundation.layout.a_2.u(VerticalAlignElement(verticalAlignment), 0f, 0f, sp4v, 0f, 11)
                    val st7 = (composer.consume(typographyLocal) as C0_2).k
                    composer.startReplaceGroup(1576339633)
                    val colors7 = composer.consume(themeColorsLocal) as ThemeColors
                    composer.endReplaceGroup()
                    // The dash is a literal, so this call passes 6 where the start-time call
                    // passes 0.
                    L0_2.b("-", dashModifier, colors7.secondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, st7, composer, 6, 0, 65528)
                    // Closes the first node before the second is opened. Without this call, the
                    // second row would be emitted inside the first.
                    composer.endNode()
                    // Second Row: end time and badges
                    val mod2 = scopeImpl.c()
                    // The second node reuses the factory and setter objects taken for the first
                    // one, but reads a fresh key hash, locals and modifier.
                    val measurePolicy2 = D.Q_2.a(arrangement, verticalAlignment, composer, 48)
                    val compositeKeyHash2 = composer.compoundKeyHash
                    val localMap2 = composer.currentCompositionLocalMap
                    val materialized2 = androidx.compose.ui.b_2.c(composer, mod2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, measurePolicy2)
                    androidx.compose.runtime.e_2.r(setCompositionLocals, composer, localMap2)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                        CompositeKeyOutline.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(setModifier, composer, materialized2)
                    val endModifier = androidx.compose.foundation.layout.a_2.u(VerticalAlignElement(verticalAlignment), 0f, 0f, sp4v, 0f, 11)
                    val end = row.end
                    val st8 = (composer.consume(typographyLocal) as C0_2).k
                    composer.startReplaceGroup(1576339633)
                    val colors8 = composer.consume(themeColorsLocal) as ThemeColors
                    composer.endReplaceGroup()
                    L0_2.b(end, endModifier, colors8.secondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, st8, composer, 0, 0, 65528)
                    val badgesModifier = VerticalAlignElement(verticalAlignment)
                    // The badges are aligned with the same VerticalAlignElement as the end time.
                    TrailingBadges.badges(row.badges, badgesModifier, composer, 0, 0)
                    composer.endNode()
                }
            }
            16 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same observe-and-wrap flow as kind 3, with StreakViewModel and
                // StreakScreenContent as the slot content.
                val vm = target as StreakViewModel
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val observedState = vm.screenState.observeAsState(LoadingState, composer, 48)
                    val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
                    val value = observedState.value as PlayersUiState
                    ScreenStateLayout.content(
                        value, modifier, null, null, null, null, null, null, null, null, null, null,
                        j0.a_2.e(1795052058, StreakScreenContent(vm), composer),
                        composer, 0, 4092,
                    )
                }
            }
            17 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sp24 = 24f
                    // Kinds 17 and 18 share one layout: a 24f spacer, then a section given a 16f
                    // a_2.s modifier and the flag value 48.
                    ComposeUiHelpers.spacer(composer, t_2.e(Modifier, sp24))
                    val sm = androidx.compose.foundation.layout.a_2.s(Modifier, 16f, 0f, 2)
                    EventSponsorViews.sponsorSection(target as EventDetailsSponsorSectionState, sm, composer, 48)
                }
            }
            18 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sp24 = 24f
                    ComposeUiHelpers.spacer(composer, t_2.e(Modifier, sp24))
                    val sm = androidx.compose.foundation.layout.a_2.s(Modifier, 16f, 0f, 2)
                    IntroDestination.eventSection(target as EventSectionState, sm, composer, 48)
                }
            }
            19 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Renders the event header from EventDetailsHeaderState with no extra spacing.
                    ScoringSummaryViewKt.eventHeader(target as EventDetailsHeaderState, null, composer, 0)
                }
            }
            20 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sp16 = 16f
                    // sp16 is passed twice: once to the inner a_2.s and once in the second
                    // position of the outer a_2.u call.
                    val sm = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.a_2.s(Modifier, sp16, 0f, 2), 0f, sp16, 0f, 0f, 13)
                    EventCountsViews.playerCounts(target as EventPlayerCountsState, sm, composer, 48)
                }
            }
            21 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same observe-and-wrap flow as kind 3, with GarminDevicesViewModel and
                // GarminDevicesScreenComposable(vm, 1) as the slot content.
                val vm = target as GarminDevicesViewModel
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val observedState = vm.screenState.observeAsState(LoadingState, composer, 48)
                    val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
                    val value = observedState.value as PlayersUiState
                    ScreenStateLayout.content(
                        value, modifier, null, null, null, null, null, null, null, null, null, null,
                        j0.a_2.e(-1679822442, GarminDevicesScreenComposable(vm, 1), composer),
                        composer, 0, 4092,
                    )
                }
            }
            22 -> {
                val composer = p2 as Composer
                val wrapper = target as ScorecardEntryDataWrapper
                val entries = wrapper.entries
                // Fi.r_2.z1 receives entries.size - 3 along with the entries. With 5 entries it is
                // passed 2, and with 2 entries it is passed -1.
                val items = Fi.r_2.z1(entries.size - 3, entries)
                // Column of entries separated by dividers
                val measurePolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b_2.c(composer, Modifier)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    CompositeKeyOutline.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                // The loop runs inside one replace group, and the separator check inside it has
                // its own nested group.
                composer.startReplaceGroup(-1395834938)
                items.forEachIndexed { index, item ->
                    IntroDestination.scorecardEntry(item as ScorecardEntry, androidx.compose.foundation.layout.a_2.s(Modifier, 0f, 20f, 1), composer, 48)
                    composer.startReplaceGroup(-1395826431)
                    // c_2.i runs after every item except the last. With 3 items it runs after
                    // index 0 and index 1, and with one item it never runs.
                    if (index != items.lastIndex) androidx.compose.material3.c_2.i(null, 0f, 0L, composer, 0, 7)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                // Closes the column node opened above, after all entries and separators have been
                // emitted inside it.
                composer.endNode()
            }
            23 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listState = target as ScoringViewState
                    for (item in listState.items) {
                        // Each item gets its own AnimatedContent, keyed on the item, with
                        // ScoringRowComposables.itemContent as the content and an empty label.
                        AnimatedContent(item, null, null, null, "", null, ScoringRowComposables.itemContent, composer, 1597440, 46)
                    }
                }
            }
            24 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sp16 = 16f
                    // The header's modifier is built from t_2.d with 1f, then a_2.u with sp16 in
                    // the last value position.
                    val smod = androidx.compose.foundation.layout.a_2.u(t_2.d(Modifier, 1f), 0f, 0f, 0f, sp16, 7)
                    IntroDestination.upgradeHeader((target as UpgradeScreenState).header, smod, composer, 48)
                }
            }
            // These three kinds return their helper's Unit directly instead of reaching the shared
            // return.
            25 -> return renderHeaderRow(p1, p2, p3)
            26 -> return renderPhotoCaption(p1, p2, p3)
            27 -> return renderSectionTitle(p1, p2, p3)
            else -> {
                // Any kind outside 0 to 27, negative values included, ends up here and expects a
                // ScoringStatsSectionState target.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeHelpers.statsSection((target as ScoringStatsSectionState).stats, null, composer, 0)
                }
            }
        }
        // Every branch that does not return early ends here with Unit, which is the function's
        // fixed result.
        return Unit
    }
}
