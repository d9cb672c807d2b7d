/*
 * NavRoute bundling a rendered bitmap with score texts; total and difference may be null.
 */
package app.scoring2

import android.graphics.Bitmap

class ScorecardShareCard(val bitmap: Bitmap, val holeNameString: String, val scoreString: String, val scoreTotalString: String?, val scoreDiffString: String?, val courseAndLayoutString: String, val dateAndLocationString: String) : NavRoute()
