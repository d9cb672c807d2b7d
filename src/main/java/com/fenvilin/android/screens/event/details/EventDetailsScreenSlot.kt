package com.fenvilin.android.screens.event.details

import androidx.compose.runtime.d_2
import b0.h_2
import com.fenvilin.android.R
import errors.RetryErrorContent
import kotlin.reflect.KFunction
import screen.state.ErrorDisplayConfig
import widgets.ClickableIcon

/**
 * Chooses the body by slot. 0 shows the share and options icons. Every other value, including
 * negatives, shows the error content with retry, so a new slot needs its own case above else.
 */
class EventDetailsScreenSlot(
    private val viewModel: EventDetailsViewModel,
    private val slot: Int
) : (Any, h_2, Int) -> Unit {
    /**
     * The body is skipped only when changed masked with 0x11 equals 16 and B() is true. For
     * example, changed 48 gives 16 and can skip, while changed 17 gives 17 and always runs.
     */
    override fun invoke(
        scope: Any,
        composer: h_2,
        changed: Int
    ) {
        when (this.slot) {
            0 -> {
                // Top app bar actions: share and options buttons.
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val composerImpl = composer as d_2
                    composerImpl.Y(364486594)
                    val shareChanged = composerImpl.i(this.viewModel)
                    var onShareClicked = composerImpl.L()
                    val empty = b0.g_2.a
                    // The share reference is rebuilt only when the view model check reports a
                    // change or the stored value is the empty marker. Otherwise the earlier
                    // reference is reused.
                    if (shareChanged || onShareClicked === empty) {
                        onShareClicked = this.viewModel::onShareClicked
                        composerImpl.j0(onShareClicked)
                    }
                    val onShare = onShareClicked as KFunction<*>
                    composerImpl.p(false)
                    // The KFunction is cast to () -> Unit, so onShareClicked must stay a method
                    // with no parameters.
                    ClickableIcon(onShare as () -> Unit, R.drawable.ic_share, null, 0.0f, 0L, composerImpl, 0, 28)
                    composerImpl.Y(364491050)
                    val optionsChanged = composerImpl.i(this.viewModel)
                    var onOptionsButtonClicked = composerImpl.L()
                    if (optionsChanged || onOptionsButtonClicked === empty) {
                        onOptionsButtonClicked = this.viewModel::onOptionsButtonClicked
                        composerImpl.j0(onOptionsButtonClicked)
                    }
                    val onOptions = onOptionsButtonClicked as KFunction<*>
                    composerImpl.p(false)
                    ClickableIcon(onOptions as () -> Unit, R.drawable.ic_more, null, 0.0f, 0L, composerImpl, 0, 28)
                }
            }
            else -> {
                // Error content with a retry action.
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    // The display config is rebuilt on every run. Only the retry reference goes
                    // through the reuse check.
                    val display = ErrorDisplayConfig(
                        icon = R.drawable.ic_error_30dp,
                        titleRes = R.string.screen_event_temporary_error,
                        bodyRes = R.string.subtitle_error_loading_try_again
                    )
                    val composerImpl = composer as d_2
                    composerImpl.Y(364531554)
                    val retryChanged = composerImpl.i(this.viewModel)
                    var onRetryClicked = composerImpl.L()
                    if (retryChanged || onRetryClicked === b0.g_2.a) {
                        onRetryClicked = this.viewModel::onRetryClicked
                        composerImpl.j0(onRetryClicked)
                    }
                    val onRetry = onRetryClicked as KFunction<*>
                    composerImpl.p(false)
                    RetryErrorContent(display, onRetry as () -> Unit, null, composerImpl, 0)
                }
            }
        }
    }
}
