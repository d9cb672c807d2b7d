package app.eventdetails2

/** An action the event details screen hands to another app (ShareText, SendEmail, CallNumber, ...). */
sealed class ExternalIntent
