/*
 * Configures Sentry on Android with a DSN read from a string resource, a before-send handler, an
 * environment name and debug off. Also builds SQLite open helpers: the factory requires a
 * non-empty database name, builds a PlatformOpenHelper with it and returns that helper wrapped by
 * d_2.b.
 */
package app.work

import android.content.Context
import config.ConfigHolder
import database.PlatformOpenHelper
import handlers.EventHandlers
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.r1_2
import sqlite.OpenHelper
import sqlite.OpenHelperCallback
import sqlite.OpenHelperFactory

class SentryConfigurator(val context: Context) : OpenHelperFactory, r1_2 {

    override fun b(d2: SentryOptions) {
        val options = d2 as SentryAndroidOptions
        options.setDsn(context.getString(2131888613))
        options.setBeforeSend(EventHandlers(18))
        // Only the "internalTest" build type reports to the test environment.
        options.setEnvironment(
            if ("release".equals("internalTest", false)) {
                "test"
            } else {
                "production"
            }
        )
        options.setDebug(false)
    }

    override fun create(configuration: ConfigHolder): OpenHelper {
        val name = configuration.name as String?
        val callback = configuration.callback as OpenHelperCallback
        // Null and empty names are both rejected before any helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a " +
                    "configuration that uses the no backup directory."
            )
        }
        return io.sentry.android.sqlite.d_2.b(PlatformOpenHelper(context, name, callback, true, true))
    }
}
