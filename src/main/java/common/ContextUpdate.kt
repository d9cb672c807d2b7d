package common

import actions.ActionItem

/** Shows [title] and [message] in a message dialog. */
data class ContextUpdate(val title: String, val message: String) : ActionItem
