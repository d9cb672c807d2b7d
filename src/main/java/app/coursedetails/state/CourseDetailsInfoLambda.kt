/*
 * Composes a column of course action buttons for a lazy list item. It always shows a primary
 * button labelled with the directions string, whose loading flag follows showStartARoundLoader;
 * when showDirectionsButtons is true it adds a post photo button and a conditions button. The
 * column's layout node is created or reused directly through the composer, and each button's click
 * goes to one of the three callbacks passed in. Every button gets horizontalPadding, and the two
 * optional ones also get a spacing of 4.
 */
package app.coursedetails.state

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources.StringUtils
import ui.buttons.ButtonState
import ui.buttons.ColoredButtonState
import ui.buttons.FollowButtonsKt
import ui.buttons.SecondaryButtonState
import ui.buttons.SubmitButtonStyle
import app.ui.compose.ComposerOutlines
import app.ui.layout.SpacingOutlines
import app.ui.nodes.NodeOutlines
import com.fenvilin.android.R

/**
 * The three function fields are click handlers whatever their names say: ratingRowState runs for
 * the primary button, photosRowState for the photo button and conditionsRowState for the
 * conditions button.
 */
class CourseDetailsInfoLambda(
    private val horizontalPadding: Float,
    private val courseState: CourseDetailsViewState,
    private val ratingRowState: () -> Unit,
    private val photosRowState: () -> Unit,
    private val conditionsRowState: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The whole column is skipped when the masked flags equal 16 and the composer is skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // column node holding the buttons
            val measurePolicy =
                columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = Modifier
            val materialized = androidx.compose.ui.b_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.startReusableNode()
            // A new node is created only while inserting, on this item's first composition; later
            // passes reuse the existing node and just update its properties below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged hash causes no node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeOutlines.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
            val fillModifier = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
            val padding = horizontalPadding
            val paddedModifier = androidx.compose.foundation.layout.a_2.s(fillModifier, padding, 0.0f, 2)
            val text = StringUtils.getString(composer, R.string.directions_to_course)
            val viewState = courseState
            // isLoading is passed into the primary ButtonState, so that button follows
            // showStartARoundLoader on each recomposition.
            val isLoading = viewState.showStartARoundLoader
            val submitStyle = SubmitButtonStyle
            FollowButtonsKt.styledStateButton(
                ButtonState(submitStyle, text, null, null, null, null, false, isLoading, false, 380),
                ratingRowState,
                paddedModifier,
                null,
                null,
                null,
                0,
                0.0f,
                composer,
                384,
                248
            )
            // The replace group keeps slot positions consistent whether or not the two extra
            // buttons are composed, so flipping showDirectionsButtons does not misalign later
            // remembered values.
            composer.startReplaceGroup(1392012970)
            if (viewState.showDirectionsButtons) {
                // The shared spacing and padding give both extra buttons the same modifier shape,
                // but each button builds its own modifier through spacedFillModifier.
                val spacing = 4f
                val photoModifier = androidx.compose.foundation.layout.a_2.s(
                    SpacingOutlines.spacedFillModifier(modifier, spacing, composer, modifier, 1.0f),
                    padding,
                    0.0f,
                    2
                )
                val photoText = StringUtils.getString(composer, R.string.post_photo)
                val coloredStyle = ColoredButtonState
                FollowButtonsKt.styledStateButton(
                    ButtonState(coloredStyle, photoText, null, null, null, null, false, false, false, 508),
                    photosRowState,
                    photoModifier,
                    null,
                    null,
                    null,
                    0,
                    0.0f,
                    composer,
                    384,
                    248
                )
                val conditionsModifier = androidx.compose.foundation.layout.a_2.s(
                    SpacingOutlines.spacedFillModifier(modifier, spacing, composer, modifier, 1.0f),
                    padding,
                    0.0f,
                    2
                )
                val conditionsText = StringUtils.getString(composer, R.string.conditions)
                val secondaryStyle = SecondaryButtonState
                FollowButtonsKt.styledStateButton(
                    ButtonState(secondaryStyle, conditionsText, null, null, null, null, false, false, false, 508),
                    conditionsRowState,
                    conditionsModifier,
                    null,
                    null,
                    null,
                    0,
                    0.0f,
                    composer,
                    384,
                    248
                )
            }
            composer.endReplaceGroup()
            ComposerOutlines.closeColumn(16, composer, composer, modifier, true)
        }
    }
}
