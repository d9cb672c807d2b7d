/*
 * Marker exception with no message, recorded to flag scorecard data reports.
 */
package com.fenvilin.android.utils.exceptions

class ScorecardErrorReportException : Exception()
