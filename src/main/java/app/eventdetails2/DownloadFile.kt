/*
 * Holds a download URL string as an ExternalIntent, with no other members.
 */
package app.eventdetails2

public class DownloadFile(public val downloadUrl: String) : ExternalIntent()
