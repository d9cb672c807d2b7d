/*
 * Implements a three-argument function type whose invoke draws one of ten Compose content bodies,
 * picked by the branch number fixed at construction. Each body casts the receiver to its own scope
 * type, the second argument to the composer and the third to the changed-flags number. It then
 * either skips to the group end or emits UI from data, handler and callback. Those three payload
 * fields hold different types in each branch, so whoever builds an instance must pair the branch
 * number with matching values. The secondary constructor fixes that pairing for branch 9. All four
 * fields are vals, set once in the constructor.
 */
package app.photoupload

import D.A_2
import D.K_2
import D.Q_2
import D.S_2
import W.C0_2
import androidx.compose.animation.r_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.ComposerImpl
import app.coursesearch.state.CoursePlayedTypeFilterState
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.ui.screens.ScorecardFooterKt
import app.ui.screens.ScorecardScreenUpdate
import appearance.ThemeAccess
import b0.h_2
import b0.n0_2
import buttons.IconButtonKt
import colorgroups.ColorGroupHelpers
import com.fenvilin.android.screens.account.create.CreateAccountContentLambda
import com.fenvilin.android.screens.account.create.CreateAccountViewModel
import com.fenvilin.android.ui.course.stats.CourseStatsKt
import common.ContentLambda
import coursedetails.CourseInfoState
import coursedetails.CourseStatsState
import coursedetails.LayoutNameState
import coursedetails.RatingLabelKt
import createaccount.CreateAccountState
import details.DetailsScreenState
import details.DetailsTopBarLambda
import details.DetailsTopBarState
import distanceui.DistanceLabelKt
import forwarding.SingleArgLambda
import gallery.CaptionGalleryKt
import gaps.GapHelpers
import grouping.GroupHelpers
import header.HeaderSectionKt
import listing.ListingItemState
import nodes.NodeHelpers
import pairing.TwoArgLambda
import playedfilter.PlayedTypeFilterKt
import r3.D_2
import rowitem.RowItemKt
import rowitem.RowItemState
import screenstate.ScreenStateContentKt
import spacing.SpacerHelpers
import summary.SummaryState
import summaryui.SummarySectionKt
import u0.L_2

/**
 * Several composable content lambdas merged into one class; [branch] selects which body runs.
 */
class ScreenContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the body in invoke. Values 0 through 8 each have their own case, and every other
     * value, such as the 9 set by the secondary constructor, falls to the else body.
     */
    val branch: Int
    /**
     * Holds the main state for the chosen body, for example PhotosUploadScreenState for 0,
     * ListingItemState for 1 and DetailsScreenState for 2. Its type is checked only by the cast
     * inside invoke, so a wrong type shows up there as a ClassCastException.
     */
    val data: Any?
    val callback: Any?
    val handler: Any?

    constructor(
        data: CoursePlayedTypeFilterState,
        callback: (Any?) -> Unit,
        handler: ScorecardScreenUpdate
    ) : this(data, handler, callback, 9)

    /**
     * Stores the four values as given. The parameter order here is data, handler, callback,
     * branch, which differs from the field order, so positional callers must follow this
     * signature.
     */
    constructor(data: Any?, handler: Any?, callback: Any?, branch: Int) {
        this.branch = branch
        this.data = data
        this.handler = handler
        this.callback = callback
    }

    /**
     * Every branch returns Unit. The changed argument must be a Number and is truncated with toInt
     * before it is masked.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any {
        // The else arm makes the when total, so any branch number outside 0 to 8 still runs the
        // played type filter body and its casts.
        when (branch) {
            0 -> {
                // Caption gallery followed by a spacer
                val scope = receiver as androidx.compose.foundation.lazy.b_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                // Skipping needs both conditions. With flags 16, 16 and 0x11 gives 16, so the body
                // is skipped whenever the composer reports skipping. With flags 17 or 0, the mask
                // gives 17 or 0 and the body always runs.
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // In this branch handler must be the two-argument function and callback the
                    // one-argument function for CaptionGallery. Swapping them at construction
                    // fails at these casts.
                    CaptionGalleryKt.CaptionGallery((data as PhotosUploadScreenState).captionGalleryState,
                        handler as (Any?, Any?) -> Unit, callback as (Any?) -> Unit, currentComposer, 0)
                    // Follows the gallery with a spacer built from the 24f value, so the spacer
                    // always comes after the gallery in this item.
                    SpacerHelpers.addSpacer(currentComposer, t_2.e(n0.l_2.b, 24f))
                }
                return Unit
            }
            1 -> {
                // Row item on a background that depends on showLoader
                val scope = receiver as androidx.compose.foundation.lazy.b_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val color: Long
                    // showLoader selects the background color. When true, highlight() is read
                    // directly from the consumed ThemeColors. When false, the consumed ThemeColors
                    // is handed to readColorAndCloseGroups, which returns the color instead.
                    if ((data as ListingItemState).showLoader) {
                        val c = currentComposer as ComposerImpl
                        c.Y(214578343)
                        c.Y(1576339633)
                        val themeColors = c.consume(LocalThemeColors) as ThemeColors
                        c.p(false)
                        color = themeColors.highlight()
                        c.p(false)
                    } else {
                        val c = currentComposer as ComposerImpl
                        c.Y(214712914)
                        c.Y(1576339633)
                        color = ColorGroupHelpers.readColorAndCloseGroups(c, false,
                            c.consume(LocalThemeColors) as ThemeColors, false)
                    }
                    val shape = L_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.r(8, 4,
                        androidx.compose.foundation.d_2.e(n0.l_2.b, color, shape))
                    // In this branch handler carries the RowItemState and callback the
                    // one-argument function, while data is read only for showLoader.
                    RowItemKt.RowItem(this.handler as RowItemState, callback as (Any?) -> Unit, modifier, currentComposer, 0, 0)
                }
                return Unit
            }
            2 -> {
                // The receiver is cast to I.d_2 here, not to the lazy scope used by branches 0, 1,
                // 5, 8 and the else body, so this body must be invoked with that scope type.
                val scope = receiver as I.d_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val top = 20f
                    val bottom = 8f
                    val horizontal = 12f
                    // Padding goes in as horizontal, top, horizontal, bottom, which is 12, 20, 12,
                    // 8.
                    val modifier = androidx.compose.foundation.layout.a_2.t(n0.l_2.b, horizontal, top, horizontal, bottom)
                    // Here handler and callback are both no-argument functions, passed to
                    // HeaderSection in that order.
                    HeaderSectionKt.HeaderSection((data as DetailsScreenState).headerState, handler as () -> Unit,
                        callback as () -> Unit, modifier, currentComposer, 0)
                }
                return Unit
            }
            3 -> {
                // Top app bar actions
                val scope = receiver as S_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                // state is cast before the skip check, so a wrong data type fails even on a pass
                // that would have been skipped.
                val state = data as DetailsTopBarState
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val composerImpl = currentComposer as ComposerImpl
                    composerImpl.Y(-945387030)
                    // The navigation icon and its secondaryContent tint are emitted only when
                    // showNavigationIcon is true, and handler is passed as the icon button's
                    // action.
                    if (state.showNavigationIcon) {
                        composerImpl.Y(1576339633)
                        val themeColors = composerImpl.consume(LocalThemeColors) as ThemeColors
                        composerImpl.p(false)
                        val color = themeColors.secondaryContent()
                        IconButtonKt.TopBarIconButton(handler as () -> Unit, 2131231315, null, 12, color, composerImpl, 3072, 4)
                    }
                    composerImpl.p(false)
                    val modifier = androidx.compose.foundation.layout.a_2.u(n0.l_2.b, 0.0f, 0.0f, 12f, 0.0f, 11)
                    // Hands material3 h_2.b two composable lambdas, each wrapped by j0.a_2.e under
                    // a fixed key. One is built from DetailsTopBarLambda(state, 1) and the other
                    // from ContentLambda(20) holding callback.
                    androidx.compose.material3.h_2.b(j0.a_2.e(2100040736, DetailsTopBarLambda(state, 1), composerImpl), modifier,
                        j0.a_2.e(-453283362, ContentLambda(20, callback as () -> Unit), composerImpl), composerImpl, 438, 0)
                }
                return Unit
            }
            4 -> {
                // The receiver here is the K_2 padding value rather than a list scope, and it is
                // applied to the modifier below.
                val paddingValues = receiver as K_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                // When the bits of 6 are clear, the composer's changed check on the padding adds 4
                // if it changed or 2 if not. For example, flags 16 with unchanged padding give 18,
                // and 18 and 0x13 is 18, so the body may skip. Changed padding gives 20, which
                // masks to 16, so the body runs.
                if (((if ((flags and 6) == 0) flags or (if ((currentComposer as ComposerImpl).changed(paddingValues)) 4 else 2)
                        else flags) and 0x13) == 18 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.p(n0.l_2.b, paddingValues)
                    // data is an n0_2 holder. Its value is read on every run of this body and cast
                    // to CreateAccountState.
                    val value = (data as n0_2<*>).value as CreateAccountState
                    // Only the state, the padded modifier and the content lambda receive real
                    // values, and the ten slots in between get null. The content lambda is built
                    // from handler cast to D_2 and callback cast to CreateAccountViewModel.
                    ScreenStateContentKt.ScreenStateContent(value, modifier, null, null, null, null, null, null, null, null, null, null,
                        j0.a_2.e(1544002115,
                            CreateAccountContentLambda(this.handler as D_2, this.callback as CreateAccountViewModel),
                            currentComposer),
                        currentComposer, 0, 4092)
                }
                return Unit
            }
            5 -> {
                // Remembers wrappers around both callbacks before drawing the section
                val scope = receiver as androidx.compose.foundation.lazy.b_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                // Both functions are cast before the skip check, so a type mismatch fails even on
                // a skipped pass.
                val callbackValue = callback as (Any?) -> Unit
                val handlerValue = handler as (Any?, Any?) -> Unit
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val state = data as SummaryState
                    val composerImpl = currentComposer as ComposerImpl
                    composerImpl.Y(-2039045954)
                    // A new TwoArgLambda(10, handlerValue) is built and stored only when the
                    // composer reports that handlerValue changed or the slot still equals empty.
                    // Otherwise the stored wrapper is reused, so SummarySection sees the same
                    // instance across recompositions while the handler stays the same.
                    val changedHandler = composerImpl.changed(handlerValue)
                    var onCallback = composerImpl.rememberedValue()
                    val empty = b0.g_2.a
                    if (changedHandler || onCallback == empty) {
                        onCallback = TwoArgLambda(10, handlerValue)
                        composerImpl.updateRememberedValue(onCallback)
                    }
                    val wrappedHandler = onCallback as (Any?, Any?) -> Unit
                    // restartGroupAndCheckChanged reports under its own key whether callbackValue
                    // changed, and the second remembered slot is read after it. Its result drives
                    // the same rebuild-or-reuse rule, here for SingleArgLambda(callbackValue, 21).
                    val changedCallback = GroupHelpers.restartGroupAndCheckChanged(composerImpl, false, -2039042804, callbackValue)
                    var wrappedCallback = composerImpl.rememberedValue()
                    if (changedCallback || wrappedCallback == empty) {
                        wrappedCallback = SingleArgLambda(callbackValue, 21)
                        composerImpl.updateRememberedValue(wrappedCallback)
                    }
                    val finalCallback = wrappedCallback as (Any?) -> Unit
                    composerImpl.p(false)
                    // SummarySection receives the remembered wrappers, never the raw handler and
                    // callback.
                    SummarySectionKt.SummarySection(state, wrappedHandler, finalCallback, composerImpl, 0)
                }
                return Unit
            }
            6 -> {
                // Layout name row and, when known, a course location row
                val scope = receiver as A_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                val state = data as LayoutNameState
                // handler is cast to the animation scope before the skip check. callback is cast
                // to v.g_2 only on the drawing path and is passed to every animated modifier in
                // this body.
                val animScope = this.handler as androidx.compose.animation.q
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val alignment = n0.c_2.l
                    val groupState = this.callback as v.g_2
                    val layoutMeasure = androidx.compose.foundation.layout.c_2.a
                    // Builds the row measure policy from layout c_2.a and alignment n0.c_2.l. The
                    // optional second row reuses the same two inputs for its own policy.
                    val rowPolicy = Q_2.a(layoutMeasure, alignment, currentComposer, 48)
                    val composerRef = currentComposer as ComposerImpl
                    val groupIndex = composerRef.compoundKeyHash
                    val scopeNode = composerRef.m()
                    val modifierBase = n0.l_2.b
                    val modifier = androidx.compose.ui.b_2.c(currentComposer, modifierBase)
                    val nodeInit = androidx.compose.ui.node.d_2.b
                    // Emits the row node in a fixed order. createNode runs when inserting and
                    // useNode when reusing, then the measure policy and scopeNode setters run and
                    // the modifier setter comes last. The key hash setter runs only when inserting
                    // or when the remembered value differs from compoundKeyHash, so a first
                    // composition always sets it.
                    composerRef.c0()
                    if (composerRef.inserting) {
                        composerRef.createNode(nodeInit)
                    } else {
                        composerRef.useNode()
                    }
                    val setMeasure = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.r(setMeasure, currentComposer, rowPolicy)
                    val setDensity = androidx.compose.ui.node.d_2.e
                    androidx.compose.runtime.e_2.r(setDensity, currentComposer, scopeNode)
                    val setUpdate = androidx.compose.ui.node.d_2.g
                    if (composerRef.inserting || composerRef.rememberedValue() != groupIndex) {
                        NodeHelpers.updateCompositeKeyHash(groupIndex, composerRef, groupIndex, setUpdate)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.r(setModifier, currentComposer, modifier)
                    val pad12 = 12f
                    val iconPad = t_2.n(modifierBase, pad12)
                    // The leading icon is tinted with secondaryContent and followed by a 4f
                    // spacer.
                    androidx.compose.material3.Q_2.b(jl.l_2.E(2131231000, currentComposer, 0), null, iconPad,
                        ThemeAccess.colors(currentComposer).secondaryContent(), currentComposer, 432, 0)
                    val spacer4 = 4f
                    SpacerHelpers.addSpacer(currentComposer, t_2.r(modifierBase, spacer4))
                    val layoutName = state.layoutName
                    val courseLocation = state.courseLocation
                    // This is the key for the animated modifier. A layout name of "Blue" yields
                    // "layout_name_Blue", so states with equal layout names produce equal keys.
                    val tag = "layout_name_" + layoutName
                    val animatedScope = animScope as r_2
                    val animatedModifier = androidx.compose.animation.q.a(animatedScope, modifierBase,
                        animatedScope.f(tag, currentComposer), groupState,
                        androidx.compose.animation.k_2.f(null, 0.0f, 3),
                        androidx.compose.animation.k_2.g(null, 3), v.w_2.a(), 976)
                    val nameText = state.layoutName
                    val typography = U0_2.a
                    val composerScope = currentComposer as ComposerImpl
                    val textStyle = (composerScope.consume(typography) as C0_2).k
                    // The layout name text uses primaryContent and the text style read from the
                    // consumed typography local.
                    L0_2.b(nameText, animatedModifier, ThemeAccess.colors(currentComposer).primaryContent(), 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle, currentComposer, 0, 0, 65528)
                    composerRef.p(true)
                    // The second row exists only when courseLocation is non-null. It repeats the
                    // first row's node steps with its own policy, key hash and modifier and a
                    // different icon.
                    if (courseLocation != null) {
                        val groupState2 = this.callback as v.g_2
                        val rowPolicy2 = Q_2.a(layoutMeasure, alignment, currentComposer, 48)
                        val groupIndex2 = composerRef.compoundKeyHash
                        val scopeNode2 = composerRef.m()
                        val modifier2 = androidx.compose.ui.b_2.c(currentComposer, modifierBase)
                        composerRef.c0()
                        if (composerRef.inserting) {
                            composerRef.createNode(nodeInit)
                        } else {
                            composerRef.useNode()
                        }
                        androidx.compose.runtime.e_2.r(setMeasure, currentComposer, rowPolicy2)
                        androidx.compose.runtime.e_2.r(setDensity, currentComposer, scopeNode2)
                        if (composerRef.inserting || composerRef.rememberedValue() != groupIndex2) {
                            NodeHelpers.updateCompositeKeyHash(groupIndex2, composerRef, groupIndex2, setUpdate)
                        }
                        androidx.compose.runtime.e_2.r(setModifier, currentComposer, modifier2)
                        val iconPad2 = t_2.n(modifierBase, pad12)
                        androidx.compose.material3.Q_2.b(jl.l_2.E(2131231170, currentComposer, 0), null, iconPad2,
                            ThemeAccess.colors(currentComposer).secondaryContent(), currentComposer, 432, 0)
                        SpacerHelpers.addSpacer(currentComposer, t_2.r(modifierBase, spacer4))
                        // The tag joins keyPrefix and the location. Prefix "p1" and location
                        // "North" give "course_location_p1North", the same string branch 7 builds
                        // from equal values. The text shown on screen is the bare courseLocation.
                        val locationText = state.keyPrefix + courseLocation
                        val locationModifier = androidx.compose.animation.q.a(animatedScope, modifierBase,
                            animatedScope.f("course_location_" + locationText, currentComposer),
                            groupState2, androidx.compose.animation.k_2.f(null, 0.0f, 3),
                            androidx.compose.animation.k_2.g(null, 3), v.w_2.a(), 976)
                        val detailText = state.courseLocation
                        val style2 = (composerScope.consume(typography) as C0_2).k
                        L0_2.b(detailText, locationModifier, ThemeAccess.colors(currentComposer).primaryContent(), 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style2, currentComposer, 0, 0, 65528)
                        composerRef.p(true)
                    }
                }
                return Unit
            }
            7 -> {
                // Optional location, distance, layout count and rating
                val scope = receiver as A_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                val state = data as CourseInfoState
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // Each of the four parts is drawn only when its state value is non-null, so a
                    // CourseInfoState with all four null emits no visible content.
                    val text = state.location
                    val composerImpl = currentComposer as ComposerImpl
                    composerImpl.Y(1799669886)
                    val emptyModifier = n0.l_2.b
                    // The location text uses the same key format as branch 6 and the
                    // secondaryContent color. handler and callback are cast only inside this
                    // block, so they are never read when location is null.
                    if (text != null) {
                        val animatedScope = this.handler as androidx.compose.animation.q
                        val groupState = this.callback as v.g_2
                        val joined = state.keyPrefix + text
                        val tag = "course_location_" + joined
                        val animatedScopeRef = animatedScope as r_2
                        val modifier = androidx.compose.animation.q.a(animatedScopeRef, emptyModifier,
                            animatedScopeRef.f(tag, composerImpl), groupState,
                            androidx.compose.animation.k_2.f(null, 0.0f, 3),
                            androidx.compose.animation.k_2.g(null, 3), v.w_2.a(), 976)
                        val style = (composerImpl.consume(U0_2.a) as C0_2).k
                        composerImpl.Y(1576339633)
                        val themeColors = composerImpl.consume(LocalThemeColors) as ThemeColors
                        composerImpl.p(false)
                        L0_2.b(text, modifier, themeColors.secondaryContent(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composerImpl, 0, 0, 65528)
                    }
                    composerImpl.p(false)
                    val distance = state.distance
                    composerImpl.Y(1799698400)
                    // Distance is delegated entirely to DistanceLabel, with no modifier passed.
                    if (distance != null) {
                        DistanceLabelKt.DistanceLabel(distance, null, composerImpl, 0, 2)
                    }
                    composerImpl.p(false)
                    val count = state.layoutCount
                    composerImpl.Y(1799703429)
                    if (count != null) {
                        // count is converted with toInt before display, so the text is its integer
                        // form, for example 3 becomes "3".
                        val countValue = count.toInt()
                        val alignment = n0.c_2.l
                        val rowPolicy = Q_2.a(androidx.compose.foundation.layout.c_2.a, alignment, composerImpl, 48)
                        val groupIndex = composerImpl.compoundKeyHash
                        val scopeNode = composerImpl.m()
                        val modifier = androidx.compose.ui.b_2.c(composerImpl, emptyModifier)
                        val nodeInit = androidx.compose.ui.node.d_2.b
                        // Follows the same node emission sequence as the rows in branch 6. The
                        // node is created on insert or reused otherwise, then the policy, scope
                        // node, key hash when needed and modifier are set.
                        composerImpl.c0()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeInit)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
                        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, scopeNode)
                        val setUpdate = androidx.compose.ui.node.d_2.g
                        if (composerImpl.inserting || composerImpl.rememberedValue() != groupIndex) {
                            NodeHelpers.updateCompositeKeyHash(groupIndex, composerImpl, groupIndex, setUpdate)
                        }
                        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, modifier)
                        val iconModifier = t_2.n(emptyModifier, 12f)
                        val iconPainter = jl.l_2.E(2131231000, composerImpl, 0)
                        composerImpl.Y(1576339633)
                        val colorsKey = LocalThemeColors
                        val themeColors = composerImpl.consume(colorsKey) as ThemeColors
                        composerImpl.p(false)
                        // The icon tint here is iconTint, unlike the secondaryContent tint used by
                        // the other icons in this class.
                        androidx.compose.material3.Q_2.b(iconPainter, null, iconModifier, themeColors.iconTint(), composerImpl, 432, 0)
                        SpacerHelpers.addSpacer(composerImpl, t_2.r(emptyModifier, 2f))
                        val countText = countValue.toString()
                        val style = (composerImpl.consume(U0_2.a) as C0_2).k
                        composerImpl.Y(1576339633)
                        val themeColors2 = composerImpl.consume(colorsKey) as ThemeColors
                        composerImpl.p(false)
                        // The count text takes no modifier and uses the secondaryContent color.
                        L0_2.b(countText, null, themeColors2.secondaryContent(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composerImpl, 0, 0, 65530)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    val rating = state.rating
                    // Rating is drawn last, and only when it is non-null.
                    if (rating != null) {
                        RatingLabelKt.RatingLabel(rating, composerImpl, 0)
                    }
                }
                return Unit
            }
            8 -> {
                val scope = receiver as androidx.compose.foundation.lazy.b_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val top = 8f
                    val bottom = 16f
                    val horizontal = 12f
                    // Padding is 12, 8, 12, 16 in the order horizontal, top, horizontal, bottom.
                    // CourseStats takes handler as a two-argument function and callback as a
                    // one-argument function.
                    val modifier = androidx.compose.foundation.layout.a_2.t(n0.l_2.b, horizontal, top, horizontal, bottom)
                    CourseStatsKt.CourseStats((data as CourseStatsState).statsState, handler as (Any?, Any?) -> Unit,
                        callback as (Any?) -> Unit, modifier, currentComposer, 0)
                }
                return Unit
            }
            else -> {
                // Played type filter, then either the footer or a spacer
                val scope = receiver as androidx.compose.foundation.lazy.b_2
                val currentComposer = composer as h_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (currentComposer as ComposerImpl).skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // The filter always renders first and receives callback. handler is read only
                    // for its expanded flag.
                    PlayedTypeFilterKt.PlayedTypeFilter(data as CoursePlayedTypeFilterState, callback as (Any?) -> Unit, currentComposer, 0)
                    val expanded = (handler as ScorecardScreenUpdate).expanded
                    val composerImpl = currentComposer as ComposerImpl
                    // When expanded is true, ScorecardFooter is drawn. When false, a 12-unit gap
                    // comes from spacerThenEndGroup, so exactly one of the two follows the filter.
                    if (expanded) {
                        composerImpl.Y(-629841022)
                        ScorecardFooterKt.ScorecardFooter(composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(-629840510)
                        GapHelpers.spacerThenEndGroup(n0.l_2.b, 12, composerImpl, false)
                    }
                }
                return Unit
            }
        }
    }
}
