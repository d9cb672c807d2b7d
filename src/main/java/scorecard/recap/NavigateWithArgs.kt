package scorecard.recap

/**
 * Destination whose target is described entirely by the serialized route object.
 */
class NavigateWithArgs(
    val args: Any
) : AccountDestination()
