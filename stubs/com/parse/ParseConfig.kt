// Stand-in for the Parse Android SDK's ParseConfig: the app's remote parameters from GET config;
// the last fetched set stays current for the process.
package com.parse

class ParseConfig internal constructor(private val params: Map<String, Any?>) {
    fun get(key: String): Any? = params[key]

    @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? = params[key] as? String ?: defaultValue

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = params[key] as? Boolean ?: defaultValue

    @JvmOverloads
    fun getNumber(key: String, defaultValue: Number? = null): Number? = params[key] as? Number ?: defaultValue

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int = getNumber(key)?.toInt() ?: defaultValue

    companion object {
        /**
         * Kept in memory only, so each process starts empty, unlike the Parse SDK, which reloads
         * the last fetched config from disk.
         */
        @Volatile
        private var current = ParseConfig(emptyMap())

        @JvmStatic
        fun getCurrentConfig(): ParseConfig = current

        @JvmStatic
        @Throws(ParseException::class)
        fun get(): ParseConfig {
            @Suppress("UNCHECKED_CAST")
            val params = ParseRest.fromJson(ParseRest.request("GET", "config").optJSONObject("params")) as? Map<String, Any?>
            return ParseConfig(params ?: emptyMap()).also { current = it }
        }

        @JvmStatic
        fun getInBackground(callback: ConfigCallback?) = ParseRest.inBackground({ get() }) { config, e -> callback?.done(config, e) }
    }
}
