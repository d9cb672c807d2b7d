/*
 * Connects a tee and target selection section to its view model by passing it the screen state and
 * callbacks for opening each chooser, picking a row, dismissing the sheet and closing a dialog.
 * When a picked row's layout key differs from the hole's current tee or target, the code looks up
 * the path configuration joining tee and target, stores it on the scorecard hole and tracks an
 * analytics event. If no path joins a newly picked tee to the current target, the first path
 * starting at that tee is used instead, and a dialog explains the forced target change.
 */
package com.fenvilin.android.screens.scorecard.positions

import app.analytics.UpdateTargetPosition
import app.analytics.UpdateTeePosition
import app.compose.screens.AppUtils
import app.dialog2.OkayDialogState
import app.encoding.ObdeNexSection
import app.obdenex.ObdeNexSelectionScreenState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import com.fenvilin.android.screens.course.positions.ObdeNexSelectionViewModel
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState
import course.labels.ScoreLabelProvider
import androidx.compose.runtime.Composable

@Composable
fun ObdeNexSelectionContent(
    viewModel: ObdeNexSelectionViewModel,
    contentState: ObdeNexSelectionScreenState
) {
    ObdeNexSection(
        contentState,
        viewModel::onChangeTeeClicked,
        viewModel::onChangeTargetClicked,
        { type, layoutKey ->
            when (type) {
                ObdeNexSelectionRowState.Type.TEE -> {
                    val currentTeeWrapper = viewModel.scorecardLayoutHoleDataWrapper.teePositionWrapper

                    val currentTeeLayoutKey = currentTeeWrapper?.teePosition?.layoutKey
                    // Picking the tee already in use does nothing. A null current key makes any
                    // picked key count as a change.
                    if (layoutKey != currentTeeLayoutKey) {
                        // Each early return leaves the hole unchanged and tracks no event. This
                        // happens when the key matches none of the hole's tees or when no target
                        // is selected.
                        val newTeeWrapper = viewModel.courseHoleDataWrapper.teePositions.find { it.teePosition.layoutKey == layoutKey } ?: return@ObdeNexSection
                        val newTargetWrapper = viewModel.targetPosition ?: return@ObdeNexSection
                        var newPathWrapper: CoursePathConfigurationDataWrapper? = viewModel.findPathConfiguration(newTeeWrapper.teePosition.layoutKey, newTargetWrapper.targetPosition.layoutKey)
                        if (newPathWrapper == null) {
                            // Try to find any path with matching tee
                            newPathWrapper = viewModel.courseHoleDataWrapper.pathConfigurations
                                .find { it.teePositionDataWrapper?.teePosition?.layoutKey == newTeeWrapper.teePosition.layoutKey } ?: return@ObdeNexSection

                            // This cast throws if resourceWrapper is not a ScoreLabelProvider, so
                            // it only runs on the fallback path.
                            val teeLabelProvider = viewModel.resourceWrapper as ScoreLabelProvider
                            // The format is filled in order with the fallback path's target label,
                            // the new tee's label and the previously selected target's label.
                            val bodyString =
                                teeLabelProvider.context.getString(
                                    R.string.path_selector_preview_data_format,
                                    teeLabelProvider.obdeNexLabel(viewModel.targetLabelFormat, newPathWrapper.targetPositionDataWrapper?.labels),
                                    teeLabelProvider.obdeNexLabel(viewModel.teeLabelFormat, newTeeWrapper.labels),
                                    teeLabelProvider.obdeNexLabel(viewModel.targetLabelFormat, newTargetWrapper.labels)
                                )
                            // This dialog is cleared, and the screen state refreshed, by the last
                            // callback passed to ObdeNexSection.
                            viewModel.previewData = OkayDialogState(teeLabelProvider.forcedTargetChangeTitle, bodyString, null)
                        }

                        // This runs for both an exact and a fallback path, so the hole is updated
                        // right away and the dialog only reports the change.
                        viewModel.updateScorecardLayoutHole(newPathWrapper)
                        AppUtils.trackEventWithoutProperties(viewModel.mixpanelAnalytics, UpdateTeePosition)
                    }
                }
                ObdeNexSelectionRowState.Type.TARGET -> {
                    val currentTargetWrapper = viewModel.scorecardLayoutHoleDataWrapper.targetPositionWrapper
                    val currentTargetLayoutKey = currentTargetWrapper?.targetPosition?.layoutKey
                    if (layoutKey != currentTargetLayoutKey) {
                        // A target change keeps the current tee. If no path joins that tee to the
                        // picked target, the pick is ignored.
                        val teePositionWrapper = viewModel.teePosition ?: return@ObdeNexSection
                        val newPathWrapper = viewModel.findPathConfiguration(teePositionWrapper.teePosition.layoutKey, layoutKey) ?: return@ObdeNexSection
                        viewModel.updateScorecardLayoutHole(newPathWrapper)
                        AppUtils.trackEventWithoutProperties(viewModel.mixpanelAnalytics, UpdateTargetPosition)
                    }
                }
            }
        },
        viewModel::onBottomSheetDismissed,
        { viewModel.previewData = null; viewModel.updateScreenState()}
    )
}
