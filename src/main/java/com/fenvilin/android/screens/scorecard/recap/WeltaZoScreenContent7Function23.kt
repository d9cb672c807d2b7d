/*
 * Builds a CSV export of the scorecard, writes it to a file and sends a share event for that file.
 * The header is eight fixed columns plus one column per layout hole. One layout row and one row
 * per scorecard entry follow, and each line ends in a newline. The file name is made from the
 * start date, the course name and the layout name.
 */
package com.fenvilin.android.screens.scorecard.recap

import C2.c_2
import dates.DateFormatter
import events.ShareScorecardCsv
import com.fenvilin.android.data.scorecard.utils.csvEscape
import com.fenvilin.android.data.scorecard.utils.writeCsvFile

internal class WeltaZoScreenContent7Function23(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        val scoringDataHandler = this.viewModel.scoringDataHandler
        val context = this.viewModel.contextProvider.context
        val columns = ArrayList<String>()
        columns.add("PlayerName")
        columns.add("CourseName")
        columns.add("LayoutName")
        columns.add("StartDate")
        columns.add("EndDate")
        columns.add("Total")
        columns.add("+/-")
        columns.add("RoundRating")
        // topLine is the same list as columns, not a copy, so the hole columns added below also
        // end up in the header that is joined from columns.
        val topLine = columns
        val holes = scoringDataHandler.layoutHoles()
        val holeColumns = ArrayList<String>()
        for (hole in holes) {
            // Each hole name is escaped and given a prefix: holes named 1 and 2 extend the header
            // to ...,RoundRating,Hole1,Hole2.
            holeColumns.add(("Hole" + csvEscape(hole.layoutHole().name())))
        }
        topLine.addAll(holeColumns)
        var scorecardCsv = columns.joinToString(",") + "\n"
        scorecardCsv = scorecardCsv + scoringDataHandler.csvLayoutRow(context) + "\n"
        for (entry in scoringDataHandler.entries()) {
            scorecardCsv = scorecardCsv + scoringDataHandler.csvEntryRow(context, entry) + "\n"
        }
        c_2.p(scorecardCsv)
        var ratingSearch = DateFormatter.format(this.viewModel.scoringDataHandler.scorecard().startDate()) + " - " + this.viewModel.scoringDataHandler.courseName(context) + " - " + this.viewModel.scoringDataHandler.layoutName(context) + " - FenviLin.csv"
        // Drops path separators, reserved file-name characters and commas, then all spaces: "Pine
        // - Main - FenviLin.csv" becomes "Pine-Main-FenviLin.csv".
        val ratingName = Regex("[\\\\/:*?,\"<>|]").replace(ratingSearch, "")
        val sanitized = Regex(" ").replace(ratingName, "")
        val uri =
            writeCsvFile(scorecardCsv, sanitized)
        // When writeCsvFile returns null, no share event is sent.
        if (uri != null) {
            this.viewModel.shareEvents.trySend(ShareScorecardCsv(uri))
        } else {
            c_2.p()
        }
    }
}
