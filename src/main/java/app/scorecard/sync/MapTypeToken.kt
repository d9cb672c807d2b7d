/*
 * Gson type token that keeps the HashMap<String, Any?> generic type for decoding.
 */
package app.scorecard.sync

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class MapTypeToken : TypeToken<HashMap<String, Any?>>()
