/*
 * Composes one course list entry inside a column node: a CourseRow built from the stored scopes,
 * item and settings, then a divider in the theme's divider color when lastCount differs from the
 * last index of courses. invoke takes the composer as its second argument and the change flags as
 * its third, and ignores the first. The click handler given to the row is a remembered no-op, so
 * the same lambda instance is reused on every recomposition.
 */
package course.selection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import course.model.CourseItem
import course.row.CourseRow
import kotlinx.collections.immutable.ImmutableList
import ui.list.ListSettings
import ui.theme.LocalAppColors

/**
 * Lazy list item content: a column with one course row, followed by a divider
 * unless the row is the last one of [courses].
 */
class CourseListHeader(
    val animatedScope: SharedTransitionScope,
    val scrollState: CourseItem,
    val tabState: AnimatedVisibilityScope,
    val onCourseSelected: ListSettings,
    val onTabChanged: (Any?) -> Unit,
    val lastCount: Int,
    val courses: ImmutableList<CourseItem>,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        // Skips only when bit 0x10 is set and bit 0x01 is clear: changed = 16 can skip if the
        // composer is skipping, while 17 or 0 always recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            val factory = ComposeUiNode.Constructor
            // While inserting, a new ComposeUiNode is created; otherwise the node already in that
            // slot is reused, and the Updater setters below apply the measure policy, locals, key
            // hash and modifier to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on first insert or when it differs from the
            // remembered one, so an unchanged hash is not reapplied on each recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            composer.startReplaceGroup(-1979432007)
            // The first pass finds Composer.Empty and stores a no-op lambda; later passes read
            // back the stored one, so CourseRow receives an unchanged argument.
            var onCourseClick = composer.rememberedValue()
            if (onCourseClick === Composer.Empty) {
                onCourseClick = { _: Any? -> }
                composer.updateRememberedValue(onCourseClick)
            }
            composer.endReplaceGroup()

            CourseRow(
                animatedScope,
                scrollState,
                tabState,
                true,
                onCourseSelected,
                onTabChanged,
                onCourseClick as (Any?) -> Unit,
                composer,
                1575936,
            )

            composer.startReplaceGroup(-1979428512)
            // Example: with five courses lastIndex is 4, so lastCount 4 draws no divider and
            // lastCount 2 draws one; an empty list gives -1.
            val itemCount = courses.lastIndex
            if (lastCount != itemCount) {
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                HorizontalDivider(null, 0.dp, colors.divider, composer, 0, 3)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        return Unit
    }
}
