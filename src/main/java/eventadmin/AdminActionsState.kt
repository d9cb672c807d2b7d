package eventadmin

/** The event admin sheet: one item per admin action the event offers (built by toAdminActions). */
data class AdminActionsState(val actions: List<EventAdminActionItem>)
