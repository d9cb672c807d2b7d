// Stand-in for the Parse Android SDK's ParseACL: per-user and public read/write access, sent as
// the object's ACL field ({"*":{"read":true},"<userId>":{"read":true,"write":true}}).
package com.parse

import org.json.JSONObject

class ParseACL() {
    private val access = LinkedHashMap<String, MutableMap<String, Boolean>>()

    /**
     * An owner with no objectId yet gets no access here, whereas the Parse SDK keeps such an
     * unsaved user in the ACL and uses its id once it is saved.
     */
    constructor(owner: ParseUser) : this() {
        owner.objectId?.let {
            setReadAccess(it, true)
            setWriteAccess(it, true)
        }
    }

    fun setPublicReadAccess(allowed: Boolean) = setReadAccess("*", allowed)

    fun setPublicWriteAccess(allowed: Boolean) = setWriteAccess("*", allowed)

    fun setReadAccess(userId: String, allowed: Boolean) = set(userId, "read", allowed)

    fun setWriteAccess(userId: String, allowed: Boolean) = set(userId, "write", allowed)

    private fun set(userId: String, kind: String, allowed: Boolean) {
        val entry = access.getOrPut(userId) { LinkedHashMap() }
        if (allowed) entry[kind] = true else entry.remove(kind)
        if (entry.isEmpty()) access.remove(userId)
    }

    fun toJson(): JSONObject = JSONObject().also { json ->
        access.forEach { (id, rights) -> json.put(id, JSONObject(rights as Map<*, *>)) }
    }

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): ParseACL = ParseACL().also { acl ->
            json.keys().forEach { id ->
                val rights = json.optJSONObject(id) ?: return@forEach
                if (rights.optBoolean("read")) acl.setReadAccess(id, true)
                if (rights.optBoolean("write")) acl.setWriteAccess(id, true)
            }
        }
    }
}
