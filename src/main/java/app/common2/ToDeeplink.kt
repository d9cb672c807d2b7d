/*
 * Navigation event that carries a deep link as an Android Uri.
 */
package app.common2

import android.net.Uri

data class ToDeeplink(val uri: Uri) : NavEvent()
