package app.compose.helpers

import androidx.appcompat.widget.AppCompatTextView

/** The views of a shared scorecard's header: the course line and the details line under it. */
class DialogReceiverState(val tvCourse: AppCompatTextView, val tvDetails: AppCompatTextView)
