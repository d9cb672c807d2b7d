// Stand-in for the Parse Android SDK's ParseFile: bytes uploaded with POST files/<name> (the
// server answers the stored name and url) and read back from that url.
package com.parse

class ParseFile private constructor(name: String, private var bytes: ByteArray?, private val contentType: String?, url: String?) {
    constructor(name: String, data: ByteArray, contentType: String?) : this(name, data, contentType, null)

    constructor(name: String, data: ByteArray) : this(name, data, null, null)

    /** The file's bytes are read when it is saved. */
    constructor(file: java.io.File, contentType: String?) : this(file.name, null, contentType, null) {
        source = file
    }

    internal constructor(name: String, url: String) : this(name, null, null, url)

    private var source: java.io.File? = null

    var name: String = name
        private set
    var url: String? = url
        private set

    /** True until the bytes are stored on the server. */
    val isDirty: Boolean
        get() = url == null

    @get:Throws(ParseException::class)
    val data: ByteArray
        get() = bytes ?: ParseRest.send("GET", url ?: throw ParseException(ParseException.OBJECT_NOT_FOUND, "ParseFile has no url"), null, null, null)
            .also { bytes = it }

    @Throws(ParseException::class)
    fun save() {
        if (!isDirty) return
        val upload = bytes ?: try {
            source!!.readBytes().also { bytes = it }
        } catch (e: java.io.IOException) {
            throw ParseException(ParseException.OTHER_CAUSE, e.message, e)
        }
        val response = org.json.JSONObject(ParseRest.send("POST", "files/" + ParseRest.encode(name), upload,
            contentType ?: "application/octet-stream", ParseUser.getCurrentUser()?.sessionToken).toString(Charsets.UTF_8))
        name = response.getString("name")
        url = response.getString("url")
    }

    fun saveInBackground(saveCallback: SaveCallback?, progressCallback: ProgressCallback?) =
        ParseRest.inBackground({ save().also { ParseRest.onMain { progressCallback?.done(100) } } }) { _, e -> saveCallback?.done(e) }
}
