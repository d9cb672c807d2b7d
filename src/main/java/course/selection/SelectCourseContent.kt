/*
 * Renders course-selection content in one of two variants, chosen by the constructor used. Variant
 * 0 lays out a full-size column holding the content of one tab, picked by the Type passed as the
 * second argument. Variant 1 renders the layout page whose index arrives as the second argument.
 * Both take the composer as the third argument and ignore the first and fourth. The fields data
 * and first through fourth hold different types per variant and are cast back in invoke, so each
 * field is only meaningful under the variant that set it.
 */
package course.selection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseScreenState.Type
import course.layouts.ButtonsLayout
import course.layouts.CardLayout
import course.layouts.LayoutPages
import course.layouts.ListLayout
import course.layouts.buttons.ButtonsLayoutContent
import course.layouts.content.CardLayoutContent
import course.layouts.content.ListLayoutContent
import course.tabs.NearbyCoursesContent
import course.tabs.RecentCoursesContent
import course.tabs.SelectCourseActionContent
import ui.list.ListSettings

/**
 * Renders either the content of one course-selection tab (variant 0) or one page
 * of the layout pager (variant 1); [rememberSaveableStateHolder] holds the variant.
 */
class SelectCourseContent : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Set to 0 by the state constructor and to 1 by the LayoutPages constructor; invoke treats any
     * value other than 0 as variant 1.
     */
    val rememberSaveableStateHolder: Int
    val data: Any
    val first: Any
    val second: Any
    val third: Any
    val onCourseClick: (Any?) -> Unit
    val onClick: () -> Unit
    val fourth: Function<*>

    /**
     * Variant 0: data is the tab state, first and second are the transition scopes, third is the
     * list settings, and fourth is the callback handed to SelectCourseActionContent.
     */
    constructor(
        data: SelectCourseState,
        first: SharedTransitionScope,
        second: AnimatedVisibilityScope,
        third: ListSettings,
        onCourseClick: (Any?) -> Unit,
        onClick: () -> Unit,
        fourth: () -> Unit,
    ) {
        rememberSaveableStateHolder = 0
        this.data = data
        this.first = first
        this.second = second
        this.third = third
        this.onCourseClick = onCourseClick
        this.onClick = onClick
        this.fourth = fourth
    }

    /**
     * Variant 1: data holds the pages, and first through fourth are the four two-argument
     * callbacks forwarded, in that order, to ButtonsLayoutContent.
     */
    constructor(
        data: LayoutPages,
        first: (Any?, Any?) -> Unit,
        second: (Any?, Any?) -> Unit,
        third: (Any?, Any?) -> Unit,
        fourth: (Any?, Any?) -> Unit,
        onCourseClick: (Any?) -> Unit,
        onClick: () -> Unit,
    ) {
        rememberSaveableStateHolder = 1
        this.data = data
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.onCourseClick = onCourseClick
        this.onClick = onClick
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (rememberSaveableStateHolder) {
            0 -> {
                val type = p2 as Type
                val composer = p3 as Composer
                val fillModifier = Modifier.fillMaxSize()
                val state = data as SelectCourseState
                val sharedScope = first as SharedTransitionScope
                val visibilityScope = second as AnimatedVisibilityScope
                val settings = third as ListSettings
                // fourth is declared as Function<*>, so it is cast here to a no-argument callback
                // for the action tab.
                val onTabAction = fourth as () -> Unit

                // Column layout node filling the available space
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(fillModifier)
                val factory = ComposeUiNode.Constructor
                // The column node is set up the same way as a list entry: it is created on insert,
                // otherwise reused, and then gets its measure policy, locals, key hash and the
                // full-size modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                val onCourseClick = this.onCourseClick
                // Ordinal 0 shows nearby courses with their location and permission flags, 1 shows
                // recent courses, and 2 shows the action content. Each branch sits in its own
                // replace group, so switching tabs replaces the previous subtree rather than
                // reusing it.
                when (type.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-1457936914)
                        NearbyCoursesContent(
                            sharedScope,
                            visibilityScope,
                            state.nearbyCourses,
                            state.isQueryingForLocation,
                            state.isLoadingNearbyCourses,
                            state.showLocationPermissionsNeeded,
                            settings,
                            onCourseClick,
                            onClick,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }

                    1 -> {
                        composer.startReplaceGroup(-1457195487)
                        RecentCoursesContent(
                            sharedScope,
                            visibilityScope,
                            state.recentCourses,
                            state.isLoadingRecentCourses,
                            settings,
                            onCourseClick,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }

                    2 -> {
                        composer.startReplaceGroup(-1456729123)
                        SelectCourseActionContent(onTabAction, composer, 0)
                        composer.endReplaceGroup()
                    }

                    else -> {
                        // An unknown ordinal closes its empty group and then throws
                        // NoWhenBranchMatchedException.
                        composer.startReplaceGroup(-1016862528)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Closes the column node started above, after whichever tab branch ran.
                composer.endNode()
            }

            else -> {
                // Variant 1 emits no node of its own, so the page content goes straight into the
                // caller's layout. page indexes layouts directly and must lie within its range.
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val coursePage = data as LayoutPages
                val layout = coursePage.layouts[page]
                if (layout is ButtonsLayout) {
                    composer.startReplaceGroup(-1383402091)
                    // With wrapHeight the buttons keep their own height; otherwise they fill the
                    // page height. Both cases add 12 dp of horizontal padding.
                    val modifier = if (coursePage.wrapHeight) {
                        Modifier.padding(horizontal = 12.dp)
                    } else {
                        Modifier.fillMaxHeight().padding(horizontal = 12.dp)
                    }
                    ButtonsLayoutContent(
                        layout,
                        first as (Any?, Any?) -> Unit,
                        second as (Any?, Any?) -> Unit,
                        third as (Any?, Any?) -> Unit,
                        fourth as (Any?, Any?) -> Unit,
                        onCourseClick,
                        modifier,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // List and card layouts get only the click callbacks and a null third
                    // argument; cards also receive onClick.
                    if (layout is ListLayout) {
                        composer.startReplaceGroup(-1152982917)
                        ListLayoutContent(layout, onCourseClick, null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // A layout that is none of the three handled kinds closes its empty
                        // replace group and then throws.
                        if (layout !is CardLayout) {
                            composer.startReplaceGroup(-1153006392)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-1152979680)
                        CardLayoutContent(layout, onClick, onCourseClick, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
            }
        }
        return Unit
    }
}
