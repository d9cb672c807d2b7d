package com.fenvilin.android.activities

import androidx.activity.ComponentActivity

/**
 * The activity that holds a scorecard in play (the ComposeActivities.Scorecard destination, and
 * where the location service's ongoing notification leads). Its content (ScorecardContentLambda on
 * ScorecardActivityViewModel) is still out of the build; the class holds only what the files that
 * are in use.
 */
class ScorecardActivity : ComponentActivity()
