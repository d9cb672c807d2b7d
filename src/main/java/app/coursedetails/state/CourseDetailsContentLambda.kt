/*
 * Renders one of three composable bodies, chosen by kind, which is fixed by the public constructor
 * that built the instance. Kinds 0 and 1 draw CourseLayoutsSection, from the view state's smart
 * layouts or from a given section state; kind 2 draws a list whose content comes from
 * CourseDetailsListContentLambda. Every field is stored untyped and cast back in invoke, so a
 * field's meaning depends on kind: kind 2 puts plain callbacks in the animation, scroll, expanded,
 * coroutine and list-state fields. Each branch keeps the callbacks it builds in the composer's
 * remembered slots and rebuilds them only when a captured input changes.
 */
package app.coursedetails.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.coursedetails.list.CourseDetailsListContentLambda
import app.coursedetails.screen.CourseDetailsScreenState
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.ui.compose.ComposerCallbackLambda
import app.ui.compose.ComposerOutlines
import app.ui.transition.VisibilityScope
import com.fenvilin.android.ui.course.details.ToggleExpandedLambda
import course.layout.state.CourseLayoutsSectionKt
import course.layout.state.CourseLayoutsSectionState
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the layouts list items (kinds 0 and 1) and of the full screen loader list (kind 2).
 */
class CourseDetailsContentLambda private constructor(
    private val kind: Int,
    private val state: Any?,
    private val animationScope: Any?,
    private val scrollState: Any?,
    private val expandedState: Any?,
    private val coroutineScope: Any?,
    private val lazyListState: Any?,
    private val onActionClick: Function1<*, *>,
    private val onNavigate: Function<*>,
    private val onSectionClick: Function0<*>,
) : (Any?, Composer, Int) -> Unit {

    /**
     * Kind 0 takes the whole view state and reads the layouts section from it at composition time,
     * together with the scope, expanded state, coroutine scope and list state that the toggle
     * callback needs.
     */
    constructor(
        viewState: CourseDetailsViewState,
        animationScope: androidx.compose.animation.q,
        scrollState: VisibilityScope,
        expandedState: MutableState<Boolean>,
        coroutineScope: CoroutineScope,
        lazyListState: LazyListState,
        onActionClick: Function1<*, *>,
        onNavigate: Function2<*, *, *>,
        onSectionClick: Function0<*>,
    ) : this(
        0,
        viewState,
        animationScope,
        scrollState,
        expandedState,
        coroutineScope,
        lazyListState,
        onActionClick,
        onNavigate,
        onSectionClick,
    )

    /**
     * Kind 1 takes the animation scope first and the section state second; both are moved into the
     * shared field order, so state holds the section state and animationScope holds the scope.
     */
    constructor(
        animationScope: androidx.compose.animation.q,
        layoutsSectionState: CourseLayoutsSectionState,
        scrollState: VisibilityScope,
        expandedState: MutableState<Boolean>,
        coroutineScope: CoroutineScope,
        lazyListState: LazyListState,
        onActionClick: Function1<*, *>,
        onNavigate: Function2<*, *, *>,
        onSectionClick: Function0<*>,
    ) : this(
        1,
        layoutsSectionState,
        animationScope,
        scrollState,
        expandedState,
        coroutineScope,
        lazyListState,
        onActionClick,
        onNavigate,
        onSectionClick,
    )

    /**
     * Kind 2 stores the five Function0/Function1 values in the fields named animationScope,
     * scrollState, expandedState, coroutineScope and lazyListState; they are only forwarded to
     * CourseDetailsListContentLambda, and onNavigate is a Function1 here rather than a Function2.
     */
    constructor(
        screenState: CourseDetailsScreenState,
        onSectionClick: Function0<*>,
        onActionClick: Function1<*, *>,
        animationScope: Function0<*>,
        scrollState: Function0<*>,
        expandedState: Function0<*>,
        coroutineScope: Function1<*, *>,
        lazyListState: Function0<*>,
        onNavigate: Function1<*, *>,
    ) : this(
        2,
        screenState,
        animationScope,
        scrollState,
        expandedState,
        coroutineScope,
        lazyListState,
        onActionClick,
        onNavigate,
        onSectionClick,
    )

    /**
     * Each branch casts only the fields its kind stored and builds its output from them.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val listState = lazyListState as LazyListState
                val coroutine = coroutineScope as CoroutineScope
                val expanded = expandedState as MutableState<Boolean>
                // When the masked changed flags equal 16 and the composer is skipping, the earlier
                // output is kept by skipping to the group end, and nothing below runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Requires layoutsState to be a LayoutsState, because the cast fails for any
                    // other LayoutsContentState; only smartLayoutsSectionState is drawn.
                    val layouts = ((state as CourseDetailsViewState).layoutsState as LayoutsState).smartLayoutsSectionState
                    // Reading expanded.value during composition subscribes this body to the state,
                    // so a toggle recomposes it with the new isExpanded.
                    val isExpanded = expanded.value
                    val transitionScope = animationScope as androidx.compose.animation.q
                    val visibilityScope = scrollState as VisibilityScope
                    // The replace group brackets the two remembered slots so they keep the same
                    // positions on every pass.
                    composer.startReplaceGroup(447966802)
                    // Non-short-circuit or makes every changed call run, so each one records its
                    // current input in its slot; expanded and listState are compared with equals
                    // and coroutine by instance.
                    val toggleInvalid = composer.changed(expanded) or composer.changedInstance(coroutine) or
                        composer.changed(listState)
                    var onToggle = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, as on first
                    // composition; in that case, or after an input changes, a new
                    // ToggleExpandedLambda is stored, and otherwise the same instance is reused so
                    // CourseLayoutsSection gets a stable callback.
                    if (toggleInvalid || onToggle === Composer.Empty) {
                        onToggle = ToggleExpandedLambda(coroutine, expanded, listState, 0)
                        composer.updateRememberedValue(onToggle)
                    }
                    // The result of regroupChanged decides whether the wrapper around
                    // onActionClick is rebuilt, and the wrapper is remembered in the next slot.
                    val actionInvalid = ComposerOutlines.regroupChanged(composer, false, 447960860, onActionClick)
                    var onAction = composer.rememberedValue()
                    if (actionInvalid || onAction === Composer.Empty) {
                        onAction = ComposerCallbackLambda(onActionClick, 5)
                        composer.updateRememberedValue(onAction)
                    }
                    composer.endReplaceGroup()
                    // Only the toggle and action callbacks are remembered; onNavigate and
                    // onSectionClick are passed through as given.
                    CourseLayoutsSectionKt.CourseLayoutsSection(
                        transitionScope,
                        layouts,
                        visibilityScope,
                        isExpanded,
                        onToggle as Function0<*>,
                        onAction as Function1<*, *>,
                        onNavigate as Function2<*, *, *>,
                        onSectionClick,
                        composer,
                        0
                    )
                }
            }
            // Follows the same steps as kind 0 with its own group keys, but the section state is
            // the stored state itself, and the wrappers get 1 and 6 where kind 0 passes 0 and 5.
            1 -> {
                val listState = lazyListState as LazyListState
                val coroutine = coroutineScope as CoroutineScope
                val expanded = expandedState as MutableState<Boolean>
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isExpanded = expanded.value
                    val transitionScope = animationScope as androidx.compose.animation.q
                    val layouts = state as CourseLayoutsSectionState
                    val visibilityScope = scrollState as VisibilityScope
                    composer.startReplaceGroup(1392270357)
                    val toggleInvalid = composer.changed(expanded) or composer.changedInstance(coroutine) or
                        composer.changed(listState)
                    var onToggle = composer.rememberedValue()
                    if (toggleInvalid || onToggle === Composer.Empty) {
                        onToggle = ToggleExpandedLambda(coroutine, expanded, listState, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    val actionInvalid = ComposerOutlines.regroupChanged(composer, false, 1392264219, onActionClick)
                    var onAction = composer.rememberedValue()
                    if (actionInvalid || onAction === Composer.Empty) {
                        onAction = ComposerCallbackLambda(onActionClick, 6)
                        composer.updateRememberedValue(onAction)
                    }
                    composer.endReplaceGroup()
                    CourseLayoutsSectionKt.CourseLayoutsSection(
                        transitionScope,
                        layouts,
                        visibilityScope,
                        isExpanded,
                        onToggle as Function0<*>,
                        onAction as Function1<*, *>,
                        onNavigate as Function2<*, *, *>,
                        onSectionClick,
                        composer,
                        0
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier built here is wrapped again below with the theme background
                    // before it reaches the list call.
                    val fillModifier = androidx.compose.foundation.layout.t_2.d(Modifier, 1.0f)
                    composer.startReplaceGroup(1576339633)
                    // Theme colors are read inside their own replace group; only screenBackground
                    // is used, together with RectangleShape, to build the modifier passed first to
                    // a_2.b.
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    val backgroundModifier =
                        androidx.compose.foundation.d_2.e(fillModifier, colors.screenBackground, RectangleShape)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    composer.startReplaceGroup(-506388814)
                    // Nine inputs are checked, all with non-short-circuit or so that every slot
                    // updates; the screen state is compared by instance and the rest with equals,
                    // and a change in any of them rebuilds the list content.
                    val invalid = composer.changedInstance(state as CourseDetailsScreenState) or
                        composer.changed(onSectionClick) or
                        composer.changed(onActionClick) or
                        composer.changed(animationScope as Function0<*>) or
                        composer.changed(scrollState as Function0<*>) or
                        composer.changed(expandedState as Function0<*>) or
                        composer.changed(coroutineScope as Function1<*, *>) or
                        composer.changed(lazyListState as Function0<*>) or
                        composer.changed(onNavigate as Function1<*, *>)
                    val screenState = state as CourseDetailsScreenState
                    val firstCallback = animationScope as Function0<*>
                    val secondCallback = scrollState as Function0<*>
                    val thirdCallback = expandedState as Function0<*>
                    val valueCallback = coroutineScope as Function1<*, *>
                    val fourthCallback = lazyListState as Function0<*>
                    val navigateCallback = onNavigate as Function1<*, *>
                    var content = composer.rememberedValue()
                    // On first composition, or after a change, a new
                    // CourseDetailsListContentLambda that captures all nine values is stored;
                    // otherwise the remembered one is passed, which keeps the content function
                    // stable across recompositions.
                    if (invalid || content === Composer.Empty) {
                        val listContent = CourseDetailsListContentLambda(
                            screenState,
                            onSectionClick,
                            onActionClick,
                            firstCallback,
                            secondCallback,
                            thirdCallback,
                            valueCallback,
                            fourthCallback,
                            navigateCallback
                        )
                        composer.updateRememberedValue(listContent)
                        content = listContent
                    }
                    composer.endReplaceGroup()
                    // The remembered content goes in as the Function1 argument, together with the
                    // background modifier and CenterHorizontally.
                    androidx.compose.foundation.lazy.a_2.b(
                        backgroundModifier,
                        null,
                        null,
                        null,
                        horizontalAlignment,
                        null,
                        false,
                        null,
                        content as Function1<*, *>,
                        composer,
                        196608,
                        478
                    )
                }
            }
        }
    }
}
