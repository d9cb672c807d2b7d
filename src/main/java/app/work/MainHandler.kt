/*
 * Builds a main-looper Handler: type 1 gets a plain one, and other types get an asynchronous one.
 */
package app.work

import android.os.Handler
import android.os.Looper

class MainHandler(handlerType: Int) {

    val handler: Handler = when (handlerType) {
        1 -> Handler(Looper.getMainLooper())
        else -> Handler.createAsync(Looper.getMainLooper())
    }
}
