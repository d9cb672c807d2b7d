package common

import actions.ActionItem

/** Opens [value], a url, in the in-app browser. */
data class ContextEvent(val value: String) : ActionItem
