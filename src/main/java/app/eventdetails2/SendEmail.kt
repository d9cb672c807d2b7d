/*
 * Holds an email address string as an ExternalIntent, with no other members.
 */
package app.eventdetails2

public class SendEmail(public val emailAddress: String) : ExternalIntent()
