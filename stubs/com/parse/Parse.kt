// Stand-in for the Parse Android SDK (not served by the registries): the settings that every
// request reads. The server URL and application id come from Parse.initialize (the app's
// Application hands them in from its settings), else from the
// system properties or environment variables parse.server / PARSE_SERVER_URL and
// parse.applicationId / PARSE_APPLICATION_ID. With no server set, every call fails with
// ParseException.CONNECTION_FAILED, as it does while the server is down.
package com.parse

object Parse {
    @Volatile
    var server: String? = System.getProperty("parse.server") ?: System.getenv("PARSE_SERVER_URL")
        private set

    @Volatile
    var applicationId: String = System.getProperty("parse.applicationId") ?: System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"
        private set

    @JvmStatic
    fun initialize(applicationId: String, server: String) {
        this.applicationId = applicationId
        this.server = if (server.endsWith("/")) server else "$server/"
    }

    @JvmStatic
    fun initialize(configuration: Configuration) = initialize(configuration.applicationId, configuration.server)

    class Configuration private constructor(val applicationId: String, val server: String) {
        class Builder(context: android.content.Context?) {
            private var applicationId: String? = null
            private var server: String? = null

            fun applicationId(applicationId: String) = apply { this.applicationId = applicationId }

            fun server(server: String) = apply { this.server = server }

            fun build() = Configuration(applicationId!!, server!!)
        }
    }

    @JvmStatic
    fun registerSubclass(subclass: Class<out ParseObject>) = ParseObject.registerSubclass(subclass)
}
