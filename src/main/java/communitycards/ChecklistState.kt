package communitycards

/** The community setup checklist, with the steps already done. */
data class ChecklistState(val completedSteps: Set<String>)
