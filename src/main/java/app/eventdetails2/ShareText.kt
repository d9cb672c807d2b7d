/*
 * Holds the text to share as an ExternalIntent, with no other members.
 */
package app.eventdetails2

public class ShareText(public val textToShare: String) : ExternalIntent()
