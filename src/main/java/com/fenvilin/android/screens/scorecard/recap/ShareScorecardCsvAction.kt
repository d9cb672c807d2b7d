/*
 * Builds a CSV of the current scorecard, writes it with saveCsvToDisk and, when a path comes back,
 * sends it to shareEventEmitter as a NamedDestination. The text is a header line, then one line
 * from toCsvHeader, then one toCsvRow line per scorecard entry wrapper, each ending in a newline.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.data.scorecard.utils.removeCommas
import com.fenvilin.android.data.scorecard.utils.saveCsvToDisk
import scorecard.recap.NamedDestination
import app.date.DateFormatter

import timber.log.Timber

internal class ShareScorecardCsvAction(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    val scoringDataHandler = receiver.scoringDataHandler
    val context = receiver.contextProvider.context
    // Eight fixed columns come first, followed by one column per hole, so an 18-hole layout gives
    // 26 header names.
    val csvHeaders = arrayListOf("PlayerName", "CourseName", "LayoutName", "StartDate", "EndDate", "Total", "+/-", "RoundRating")
    csvHeaders.addAll(
      scoringDataHandler.holes.map({ it ->
        "Hole" + removeCommas(it.scorecardLayoutHole.name)
      })
    )
    val vCsvHeaders = csvHeaders.joinToString(",") + "\n"
    val vCsvContent = scoringDataHandler.toCsvHeader(context) + "\n"
    val csvRowTop = vCsvHeaders + vCsvContent
    val sb = StringBuilder(csvRowTop)
    scoringDataHandler.getScorecardEntryDataWrappers().forEach({
      it ->
      sb.append(scoringDataHandler.toCsvRow(context, it) + "\n")
    })
    val csvContent = sb.toString()
    Timber.e("CSV: %s", csvContent)
    val startDate = DateFormatter.formatCompactDateTime(scoringDataHandler.getScorecard().startDate)
    val courseName = scoringDataHandler.getCourseName(context)
    val layoutName = scoringDataHandler.getLayoutName(context)
    val unsanitizedFileName = String.format(
      "%s - %s - %s - ScoreApp.csv",
      *arrayOf(startDate, courseName, layoutName)
    )
    // Strip characters that are not allowed in file names, then the spaces
    val uSpaceRegex = Regex("[\\\\/:*?,\"<>|]")
    // For example, course "Pine Hill" and layout "A/B" give "<date> - Pine Hill - A/B -
    // ScoreApp.csv", which becomes "<date>-PineHill-AB-ScoreApp.csv". Spaces or matching
    // characters inside the date string are removed too.
    val sanitizedFileName = Regex(" ").replace(uSpaceRegex.replace(unsanitizedFileName, ""), "")
    val path = saveCsvToDisk(csvContent, sanitizedFileName)
    if (path != null) {
      receiver.shareEventEmitter.send(NamedDestination(path))
    } else {
      Timber.d("Error sharing CSV file, file path is null")
    }
  }
}
