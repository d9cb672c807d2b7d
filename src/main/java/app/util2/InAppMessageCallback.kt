/*
 * Routes link clicks, Braze user lookups and bitmap results to one ValueCallback, so every outcome
 * reaches the caller through invoke. A clicked link arrives as its string and a failed lookup as
 * false. A found user is handed, together with the callback, to the Braze interface's companion a.
 */
package app.util2

import android.graphics.Bitmap
import android.view.View
import callbacks.ValueCallback
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterface
import links.LinkClickListener
import tasks.TaskCompletionSource2

class InAppMessageCallback(val callback: ValueCallback, val mode: Int) : TaskCompletionSource2, IValueCallback<BrazeUser>, LinkClickListener {
    override fun onLinkClick(view: View, link: String) {
        callback.invoke(link)
    }

    override fun onSuccess(brazeUser: BrazeUser) {
        InAppMessageUserJavascriptInterface.Companion.a(callback, brazeUser)
    }

    override fun onFailure(exception: Exception) {
        callback.invoke(false)
    }

    /**
     * A null bitmap is dropped in every branch: the callback is not invoked at all, whatever the
     * mode.
     */
    fun deliverBitmap(result: Bitmap?) {
        when (mode) {
            2 -> result?.let { callback.invoke(it) }
            4 -> result?.let { callback.invoke(it) }
            else -> result?.let { callback.invoke(it) }
        }
    }
}
