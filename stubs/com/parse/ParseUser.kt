// Stand-in for the Parse Android SDK's ParseUser: the _User class with sign-up (POST users),
// log-in (POST login), sessions (GET users/me with X-Parse-Session-Token, POST logout) and the
// current user of this process, whose session token every request carries.
package com.parse

open class ParseUser : ParseObject("_User") {
    var username: String?
        @JvmName("usernameValue") get() = getString("username")
        set(value) = put("username", value)

    var email: String?
        get() = getString("email")
        set(value) = put("email", value)

    val sessionToken: String?
        @JvmName("sessionTokenValue") get() = getString("sessionToken")

    /** The getters in their Java form, which the app's Kotlin code also calls. */
    fun getUsername(): String? = username

    fun getSessionToken(): String? = sessionToken

    val isAuthenticated: Boolean
        get() = sessionToken != null && currentUser === this

    fun setPassword(password: String) = put("password", password)

    /** Creates the account on the server and makes it the current user. */
    @Throws(ParseException::class)
    fun signUp() {
        if (username.isNullOrEmpty()) throw ParseException(ParseException.OTHER_CAUSE, "Username cannot be missing or blank")
        if (objectId != null) throw ParseException(ParseException.OTHER_CAUSE, "Cannot sign up a user that has already signed up.")
        save()
        currentUser = this
    }

    override fun save() {
        super.save()
        dropLocal("password")
    }

    companion object {
        @Volatile
        private var currentUser: ParseUser? = null

        @JvmStatic
        fun getCurrentUser(): ParseUser? = currentUser

        @JvmStatic
        fun getQuery(): ParseQuery<ParseUser> = ParseQuery("_User")

        @JvmStatic
        @Throws(ParseException::class)
        fun logIn(username: String, password: String): ParseUser {
            val body = org.json.JSONObject().put("username", username).put("password", password)
            return (fromServer("_User", ParseRest.request("POST", "login", body, null)) as ParseUser).also { currentUser = it }
        }

        /** Makes the user that owns the session token the current user. */
        @JvmStatic
        @Throws(ParseException::class)
        fun become(sessionToken: String): ParseUser {
            val json = ParseRest.request("GET", "users/me", null, sessionToken)
            if (!json.has("sessionToken")) json.put("sessionToken", sessionToken)
            return (fromServer("_User", json) as ParseUser).also { currentUser = it }
        }

        /** Ends the session on the server when it answers; the local user is forgotten either way. */
        @JvmStatic
        fun logOut() {
            val token = currentUser?.sessionToken
            currentUser = null
            if (token != null) {
                try {
                    ParseRest.request("POST", "logout", org.json.JSONObject(), token)
                } catch (e: ParseException) {
                }
            }
        }
    }
}
