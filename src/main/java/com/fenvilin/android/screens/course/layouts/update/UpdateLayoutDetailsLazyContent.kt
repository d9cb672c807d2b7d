/*
 * Builds the lazy list for the layout update form from an UpdateLayoutFormState: title, optional
 * subtitle, name field, status selector, description field, submit button and an optional dialog.
 * The two text fields write into their MutableState holders and then hand that stored value to
 * their listeners. The values of state.showDetails and dialogVisible at the time of the call
 * decide which optional items are added. Spacers and other fixed items come from
 * UpdateLayoutDetailsComposables.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonConfig
import button.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.Button
import com.fenvilin.android.ui.dialogs.generic.GenericDialog
import com.fenvilin.android.ui.fields.TextField
import com.fenvilin.android.ui.segment.SegmentedControl
import dialog.GenericDialogState
import form.UpdateLayoutFormState
import input.TextFieldModel
import kotlin.jvm.internal.Lambda
import palette.titleTextStyle
import segmented.SegmentOption
import segmented.SegmentOptions

/**
 * All fields are captured once. The MutableState fields belong to whoever created this object, so
 * writes made here are visible to that owner. The stored changed value is not read by invoke.
 */
class UpdateLayoutDetailsLazyContent(
    private val state : UpdateLayoutFormState,
    private val nameState : MutableState<String>,
    private val onNameChanged : Function1<String, Unit>,
    private val changed : Int,
    private val onActiveStatusChanged : Function1<CourseLayout.Status, Unit>,
    private val descriptionState : MutableState<String>,
    private val onDescriptionChanged : Function1<String, Unit>,
    private val onSubmitClicked : Function0<Unit>,
    private val dialogVisible : MutableState<Boolean>,
    private val onDismiss : Function0<Unit>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    /**
     * Items are added in a fixed order. With details hidden and no dialog, ten items are added.
     * Showing details adds three more and the dialog one more, for fourteen. Either subtitle
     * branch adds exactly one item.
     */
    override fun invoke(lazyListScopeInc: LazyListScope) {
        lazyListScopeInc.item {
            // The colour set is read inside the item's own composable block, where composition
            // locals can be resolved.
            val colors = ThemeLocals.LocalColors.current
            Text(
                text = state.title,
                modifier = Modifier.padding(12.dp, 8.dp, 12.dp, 0.dp),
                color = colors.titleText,
                style = titleTextStyle(MaterialTheme.typography)
            )
        }
        // A subtitle made only of whitespace counts as blank. For example, "  " takes the else
        // branch and gets the shared blank item instead of a Text.
        if (state.subtitle.isNotBlank()) {
            lazyListScopeInc.item {
                val colors = ThemeLocals.LocalColors.current
                Text(
                    text = state.subtitle,
                    modifier = Modifier.padding(12.dp, 0.dp, 12.dp, 8.dp),
                    color = colors.subtitleText,
                    style = MaterialTheme.typography.k
                )
            }
        } else {
            lazyListScopeInc.item(content = UpdateLayoutDetailsComposables.blankSubtitleItem)
        }
        lazyListScopeInc.item(content = UpdateLayoutDetailsComposables.afterSubtitleItem)
        lazyListScopeInc.item(content = UpdateLayoutDetailsComposables.beforeNameItem)
        lazyListScopeInc.item {
            // The displayed text comes from nameState, not from state. remember keyed on nameState
            // and onNameChanged keeps the same change handler until one of them changes.
            TextField(
                state = TextFieldModel(R.string.course_layout_name_hint, null, nameState.value),
                // Keep the local field state in sync before notifying the listener.
                onValueChange = remember(nameState, onNameChanged) {
                    { value: String ->
                        nameState.value = value
                        // The listener gets the value just written. For example, typing "Loop"
                        // sets nameState to "Loop" and then calls onNameChanged("Loop"), so both
                        // always hold the same string.
                        onNameChanged(nameState.value)
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                textStyle = MaterialTheme.typography.k,
                maxLines = 2
            )
        }
        lazyListScopeInc.item(content = UpdateLayoutDetailsComposables.afterNameItem)
        // The status control and the two items around it are added only when state.showDetails is
        // true.
        if (state.showDetails) {
            lazyListScopeInc.item(content = UpdateLayoutDetailsComposables.beforeStatusItem)
            lazyListScopeInc.item {
                // The three statuses are fixed. The third argument of each option is true only for
                // the status equal to state.activeStatus, so at most one option is marked, and
                // none if activeStatus matches none of them. A selection goes straight to
                // onActiveStatusChanged.
                SegmentedControl(
                    options = SegmentOptions(
                        listOf(
                            SegmentOption(
                                stringResource(R.string.course_layout_active),
                                CourseLayout.Status.ACTIVE,
                                if (state.activeStatus == CourseLayout.Status.ACTIVE) {
                                    true
                                } else {
                                    false
                                }
                            ),
                            SegmentOption(
                                stringResource(R.string.course_layout_inactive),
                                CourseLayout.Status.INACTIVE,
                                if (state.activeStatus == CourseLayout.Status.INACTIVE) {
                                    true
                                } else {
                                    false
                                }
                            ),
                            SegmentOption(
                                stringResource(R.string.course_layout_retired),
                                CourseLayout.Status.RETIRED,
                                if (state.activeStatus == CourseLayout.Status.RETIRED) {
                                    true
                                } else {
                                    false
                                }
                            )
                        )
                    ),
                    onSelected = onActiveStatusChanged,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
            lazyListScopeInc.item(content = UpdateLayoutDetailsComposables.afterStatusItem)
        }
        lazyListScopeInc.item(content = UpdateLayoutDetailsComposables.beforeDescriptionItem)
        lazyListScopeInc.item {
            // This field works like the name field but allows three lines instead of two. Its text
            // comes from descriptionState.
            TextField(
                state = TextFieldModel(R.string.course_layout_description_hint, null, descriptionState.value),
                // Keep the local field state in sync before notifying the listener.
                onValueChange = remember(descriptionState, onDescriptionChanged) {
                    { value: String ->
                        descriptionState.value = value
                        // descriptionState is written first, and the listener receives that same
                        // string.
                        onDescriptionChanged(descriptionState.value)
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                textStyle = MaterialTheme.typography.k,
                maxLines = 3
            )
        }
        lazyListScopeInc.item(content = UpdateLayoutDetailsComposables.afterDescriptionItem)
        lazyListScopeInc.item {
            // Whether the button is enabled comes only from state.submitEnabled.
            Button(
                config = ButtonConfig(
                    ButtonStyle.PRIMARY,
                    stringResource(R.string.course_layout_submit_layout_for_review),
                    enabled = state.submitEnabled
                ),
                // Submitting also reveals the dialog item below.
                onClick = remember(onSubmitClicked, dialogVisible) {
                    {
                        onSubmitClicked()
                        // This runs after onSubmitClicked returns, so if that callback throws, the
                        // dialog flag stays unchanged.
                        dialogVisible.value = true
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)
            )
        }
        // dialogVisible is read each time the list is built. Nothing in this class sets it back to
        // false, so the dialog item keeps being added while the flag is true.
        if (dialogVisible.value) {
            lazyListScopeInc.item {
                // A default GenericDialogState is passed, so the dialog's content does not come
                // from state. The remembered wrapper only calls onDismiss and is recreated when
                // onDismiss changes.
                GenericDialog(GenericDialogState(), remember(onDismiss) { { onDismiss() } })
            }
        }
    }
}
