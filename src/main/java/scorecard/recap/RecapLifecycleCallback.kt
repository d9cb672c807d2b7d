/*
 * Function object whose kind selects one of two WeltaZoViewModel reactions: kind 0 reloads data on
 * a resume-style event, and any other kind handles a Boolean sign-in result.
 */
package scorecard.recap

import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel
import app.dialog2.OkayDialogState

class RecapLifecycleCallback(
    private val viewModel: WeltaZoViewModel,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<kotlin.Any, kotlin.Any> {

    override fun invoke(value: kotlin.Any): kotlin.Any {
        when (kind) {
            0 -> {
                // The skip flag is consumed once: one call is skipped and cleared, so the next
                // call reloads.
                if (viewModel.skipNextResume) {
                    viewModel.skipNextResume = false
                } else {
                    viewModel.setLoading(true)
                    viewModel.loadData()
                }
                return LifecycleStopOrDisposeResult()
            }

            else -> {
                // Any other kind requires a Boolean value, or the cast throws.
                val isSuccessful = value as Boolean
                if (isSuccessful) {
                    viewModel.hasSignedIn = true
                    viewModel.onSignedIn()
                } else {
                    // Both strings are resolved at call time as the dialog's title and message.
                    val string = viewModel.resourceProvider.context.getString(R.string.saveFailed)
                    val string2 = viewModel.resourceProvider.context.getString(R.string.generalError2)
                    viewModel.showDialog(
                        OkayDialogState(string, string2, null)
                    )
                }
                return kotlin.Unit
            }
        }
    }
}
