/*
 * Gson type token for decoding a value as a nullable Any.
 */
package app.scorecard.sync

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any?>()
