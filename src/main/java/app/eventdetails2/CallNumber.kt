/*
 * Holds a phone number string as an ExternalIntent, with no other members.
 */
package app.eventdetails2

public class CallNumber(public val number: String) : ExternalIntent()
