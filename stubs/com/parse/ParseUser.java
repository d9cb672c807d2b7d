// Stand-in for the Parse Android SDK's ParseUser: the _User class with sign-up (POST users),
// log-in (POST login), sessions (GET users/me with X-Parse-Session-Token, POST logout) and the
// current user of this process, whose session token every request carries.
package com.parse;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseUser extends ParseObject {
    private static volatile ParseUser currentUser;

    public ParseUser() {
        super("_User");
    }

    public String getUsername() {
        return getString("username");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public String getEmail() {
        return getString("email");
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public String getSessionToken() {
        return getString("sessionToken");
    }

    public boolean isAuthenticated() {
        return getSessionToken() != null && currentUser == this;
    }

    /** Creates the account on the server and makes it the current user. */
    public void signUp() throws ParseException {
        String username = getUsername();
        if (username == null || username.isEmpty()) throw new ParseException(ParseException.OTHER_CAUSE, "Username cannot be missing or blank");
        if (getObjectId() != null) throw new ParseException(ParseException.OTHER_CAUSE, "Cannot sign up a user that has already signed up.");
        save();
        currentUser = this;
    }

    @Override
    public void save() throws ParseException {
        super.save();
        dropLocal("password");
    }

    /** A fetched copy has no session token: the one this user holds stays. */
    @Override
    synchronized void mergeFromServer(JSONObject json, boolean completeData) {
        String token = getSessionToken();
        super.mergeFromServer(json, completeData);
        if (token != null && !json.has("sessionToken")) {
            put("sessionToken", token);
            dropOperation("sessionToken");
        }
    }

    public static ParseUser getCurrentUser() {
        return currentUser;
    }

    public static ParseQuery<ParseUser> getQuery() {
        return new ParseQuery<>("_User");
    }

    public static ParseUser logIn(String username, String password) throws ParseException {
        JSONObject body = new JSONObject();
        try {
            body.put("username", username).put("password", password);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ParseUser user = (ParseUser) fromServer("_User", ParseRest.request("POST", "login", body, null));
        currentUser = user;
        return user;
    }

    /** Makes the user that owns the session token the current user. */
    public static ParseUser become(String sessionToken) throws ParseException {
        JSONObject json = ParseRest.request("GET", "users/me", null, sessionToken);
        try {
            if (!json.has("sessionToken")) json.put("sessionToken", sessionToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ParseUser user = (ParseUser) fromServer("_User", json);
        currentUser = user;
        return user;
    }

    /** Ends the session on the server when it answers; the local user is forgotten either way. */
    public static void logOut() {
        ParseUser user = currentUser;
        currentUser = null;
        String token = user != null ? user.getSessionToken() : null;
        if (token == null) return;
        try {
            ParseRest.request("POST", "logout", new JSONObject(), token);
        } catch (ParseException e) {
            // the session ends locally all the same
        }
    }
}
