/*
 * Turns each ShareAction for the recap screen into work on the fragment: copying CSV to the
 * clipboard, sharing files or images, showing a toast, or rendering bitmaps that are stored on the
 * view model. The bitmap branches set shareBitmap and shareImageState, or shareRowsState for a
 * full scorecard, and then call notifyChanged so observers see the new state. Each branch reads
 * the view model only through the fragment at the moment the action arrives.
 */
package com.fenvilin.android.screens.scorecard.recap

import sharerows.ShareRowState
import sharerows.ShareRowsState
import dialogs.OkayDialogState
import imaging.ImageSharing
import shareimage.ShareImageState
import sharing.ShareAction
import sharing.ShareActions
import sharing.ShareFullScorecard
import sharing.ShareScorecardCsv
import sharing.ShareScorecardFile
import sharing.ShareScorecardImage
import sharing.ShareStatsImage
import sharing.ShareStatsText
import sharing.ShareStreak
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.stats.FullScorecardModel
import com.fenvilin.android.data.scorecard.utils.applyShareHeader
import com.fenvilin.android.data.scorecard.utils.fillScorecardLayout
import com.fenvilin.android.data.scorecard.utils.renderPlayerBitmap
import com.fenvilin.android.ui.scorecard.ScorecardDetailsFullScorecardLayout
import com.fenvilin.android.ui.scorecard.share.ScorecardShareHeaderLayout
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import renderers.ScorecardBitmapRenderer
import renderers.ScorecardStatsBitmapRenderer
import renderers.StreakBitmapRenderer
import kotlin.jvm.internal.Lambda

internal class WeltaZoEventHandler(val fragment: WeltaZoFragment) : Lambda<Unit>(1), Function1<ShareAction, Unit> {
    override fun invoke(event: ShareAction) {
        if (event is ShareScorecardCsv) {
            // An okay dialog built from two string resources appears only when copyToClipboard
            // returns false; a successful copy shows nothing here.
            if (!ImageSharing.copyToClipboard(event.content, fragment.requireActivity())) {
                val model = fragment.viewModel
                val resourceProvider = model.resourceProvider
                val title = resourceProvider.context.getString(2131820729)
                val message = resourceProvider.context.getString(2131820745)
                model.showOkayDialog(OkayDialogState(title, message, null))
            }
        } else if (event is ShareFullScorecard) {
            val context = fragment.requireContext()

            // The summary exists only when the handler has at least one entry wrapper; with none
            // it is null and its row is left out below.
            val summaryBitmap: Bitmap? = run {
                if (!event.handler.entryWrappers().isEmpty()) {
                    val model = FullScorecardModel().apply {
                        configure(context, event.handler, event.handler.selectedPlayers(), includeStats = false, minDataCellsShown = true, scoringType = event.scoringType, includeHoles = event.includeHoles)
                    }
                    val inflated = LayoutInflater.from(context).inflate(2131492966, null) as FrameLayout
                    event.handler.fillScorecardLayout(model, inflated, includeStats = false)
                    // The second value from measureWidth becomes the maximum width of the header
                    // title and subtitle, so long labels cannot widen the header past the
                    // scorecard content.
                    val contentWidth = ImageSharing.measureWidth(inflated).second
                    val header = inflated.findViewById<ScorecardShareHeaderLayout>(R.id.share_header)
                    val binding = header.binding
                    // Scorecards with totals use the primary and secondary labels; all others use
                    // the Alt variants.
                    if (event.handler.hasTotals()) {
                        (binding.title as AppCompatTextView).setText(event.handler.primaryLabel(context))
                        (binding.subtitle as AppCompatTextView).setText(event.handler.secondaryLabel(context))
                    } else {
                        (binding.title as AppCompatTextView).setText(event.handler.primaryLabelAlt(context))
                        (binding.subtitle as AppCompatTextView).setText(event.handler.secondaryLabelAlt(context))
                    }
                    (binding.title as AppCompatTextView).setMaxWidth(contentWidth)
                    (binding.subtitle as AppCompatTextView).setMaxWidth(contentWidth)
                    event.handler.applyShareHeader(context, inflated, event.showNames)
                    val scorecardLayout = inflated.findViewById<ScorecardDetailsFullScorecardLayout>(R.id.full_scorecard_details)
                    // UNSPECIFIED in both directions lets the view take its natural size, which
                    // the layout call then fixes before any height correction.
                    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    inflated.measure(spec, spec)
                    val h = inflated.measuredHeight
                    val w = inflated.measuredWidth
                    inflated.layout(0, 0, w, h)
                    // Extra height needed so the image is at most 1.91 times as wide as it is tall
                    val remainder = (if (w > h) (w / 1.91).toInt() else h) - h
                    // Only a positive remainder adds height to the scorecard view, and the whole
                    // layout is then measured and laid out again so the captured bitmap includes
                    // the extra space.
                    if (remainder > 0) {
                        val lp = scorecardLayout.layoutParams
                        scorecardLayout.layoutParams = FrameLayout.LayoutParams(lp.width, scorecardLayout.measuredHeight + remainder)
                        inflated.measure(spec, spec)
                        inflated.layout(0, 0, inflated.measuredWidth, inflated.measuredHeight)
                    }
                    ImageSharing.layoutToBitmap(inflated)
                } else {
                    null
                }
            }
            // The whole-round image is titled with roundTitle and may be null, in which case its
            // row is skipped.
            val scorecardBitmap = event.handler.renderPlayerBitmap(fragment.requireContext(), event.handler.roundTitle(), event.scoringType, event.showNames, event.includeHoles, event.includeStats)

            val playerImages: MutableList<ShareRowState> = mutableListOf()
            // Each entry that is not complete gets its own row, labelled with its display name; an
            // entry whose bitmap is null is dropped.
            val inProgressPlayers = event.handler.entryWrappers().filter { !it.isComplete() }
            for (player in inProgressPlayers) {
                val entryBitmap = event.handler.renderPlayerBitmap(fragment.requireContext(), player, event.scoringType, event.showNames, event.includeHoles, event.includeStats)
                if (entryBitmap != null) {
                    playerImages.add(ShareRowState(fragment.requireContext().getString(2131822617, player.displayName(event.handler.scorecard().entryLabel())), entryBitmap))
                }
            }
            val player = event.player
            // The stats image row needs a player on the event and requires the first complete,
            // non-hidden entry to report stats; a null render adds no row.
            if (event.handler.entryWrappers().find { it.isComplete() && !it.isHidden() }?.hasStats() == true && player != null) {
                val rendered = ScorecardBitmapRenderer(fragment.requireContext()).render(event.handler, player, event.showNames)
                if (rendered != null) {
                    playerImages.add(ShareRowState(fragment.requireContext().getString(2131820671), rendered))
                }
            }
            // This row needs at least one player on the scorecard and a player on the event.
            if (event.handler.scorecard().playerCount() != 0 && player != null) {
                val rendered = ScorecardStatsBitmapRenderer(fragment.requireContext()).render(event.handler, player, event.showNames)
                playerImages.add(ShareRowState(fragment.requireContext().getString(2131820666), rendered))
            }

            val model = fragment.viewModel
            val scorecardShareRowStates = playerImages.toList()
            val appContext = model.contextProvider.context
            // Rows are ordered as summary, whole scorecard, then the entry and stats rows gathered
            // above.
            val rows = ArrayList<ShareRowState>()
            if (summaryBitmap != null) {
                rows.add(ShareRowState(appContext.getString(2131822615), summaryBitmap))
            }
            if (scorecardBitmap != null) {
                rows.add(ShareRowState(appContext.getString(2131822616), scorecardBitmap))
            }
            rows.addAll(scorecardShareRowStates)
            model.shareRowsState = ShareRowsState(rows)
            model.notifyChanged()
        } else if (event is ShareStatsImage) {
            // A null render leaves the current shared image and its state unchanged.
            val bitmap = ScorecardBitmapRenderer(fragment.requireContext()).render(event.handler, event.player, event.showNames)
            if (bitmap != null) {
                val model = fragment.viewModel
                model.shareBitmap = bitmap
                model.shareImageState = ShareImageState(bitmap)
                model.notifyChanged()
            }
        } else if (event is ShareStreak) {
            // The renderer's own context resolves the scoring colours passed in with the
            // scorecard, player and streak.
            val renderer = StreakBitmapRenderer(fragment.requireContext())
            val bitmap = renderer.render(event.handler.scorecard(), event.handler.scoringColors(renderer.context), event.player, event.streak)
            val model = fragment.viewModel
            model.shareBitmap = bitmap
            model.shareImageState = ShareImageState(bitmap)
            model.notifyChanged()
        } else if (event is ShareStatsText) {
            // This action is shared as an image from ScorecardStatsBitmapRenderer, and the result
            // is stored in the same way as the streak image.
            val bitmap = ScorecardStatsBitmapRenderer(fragment.requireContext()).render(event.handler, event.player, event.showNames)
            val model = fragment.viewModel
            model.shareBitmap = bitmap
            model.shareImageState = ShareImageState(bitmap)
            model.notifyChanged()
        } else if (event is ShareScorecardFile) {
            ImageSharing.shareCsv(event.content, fragment.requireActivity(), event.requestCode)
        } else if (event is ShareScorecardImage) {
            // Besides the receiver type, the share receives a ShareEventCallback bound to this
            // fragment.
            ImageSharing.shareImage(event.content, fragment.requireActivity(), event.receiverType, ShareEventCallback(fragment))
        } else if (event == ShareActions.ReportSent) {
            Toast.makeText(fragment.context, "Report sent", Toast.LENGTH_SHORT).show()
        }
    }
}
