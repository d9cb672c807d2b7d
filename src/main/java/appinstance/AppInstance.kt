package appinstance

import android.app.Application

/** Holds the running Application for code that has no Context of its own (Store.StoreCategory's names). */
object AppInstance {
    private lateinit var application: Application

    @JvmStatic
    fun set(app: Application) {
        application = app
    }

    @JvmStatic
    fun get(): Application = application
}
