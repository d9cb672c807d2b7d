package communityprofile

/** Menu action: report the viewed member. */
object ReportUserClicked
