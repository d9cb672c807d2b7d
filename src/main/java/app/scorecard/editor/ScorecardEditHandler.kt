/*
 * Routes one callback signature to the personalization view model by the kind fixed at
 * construction. Kind 0 handles a score display switch, kind 1 handles a resume event, and kinds 2
 * to 4 handle photo input. Kind 1 returns a ResumeEffectResult, and every other kind returns Unit.
 */
package app.scorecard.editor

import android.net.Uri
import app.dialog2.OkayDialogState
import app.ui.helpers.UiUtils
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationViewModel

class ScorecardEditHandler(
    private val viewModel: ScorecardPersonalizationViewModel,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Enabling sets showScores at once, while disabling only opens a confirmation
                // dialog and leaves showScores untouched; both paths then call updateState.
                val enabled = p0 as Boolean
                if (enabled) {
                    this.viewModel.showScores = true
                    this.viewModel.updateState()
                } else {
                    val contextWrapper = this.viewModel.contextWrapper
                    this.viewModel.okayDialogState = OkayDialogState(
                        contextWrapper.context.getString(
                            2131888583
                        ), contextWrapper.context.getString(2131888585), null
                    )
                    this.viewModel.updateState()
                }
            }

            1 -> {
                // Skips the first resume after the flag was set, later resumes sync again.
                if (this.viewModel.isVisible) {
                    this.viewModel.isVisible = false
                } else {
                    this.viewModel.syncRoundRating(true)
                }
                return ResumeEffectResult()
            }

            2 -> {
                this.viewModel.enqueuePhotos(p0 as List<*>, false)
            }

            3 -> {
                this.viewModel.enqueuePhotos(UiUtils.listOfSingle(p0 as Uri), false)
            }

            else -> {
                // This matches kind 3 except that it passes true as the second enqueuePhotos
                // argument. Each photo branch casts its input, so an argument of the wrong type
                // throws.
                this.viewModel.enqueuePhotos(UiUtils.listOfSingle(p0 as Uri), true)
            }
        }
        return Unit
    }
}
