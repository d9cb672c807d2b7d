package scorecard.recap

import navigation.serializers.SerialModelBase

/**
 * Destination whose target is described entirely by the serialized args model.
 */
class NavigateWithArgs(
    val args: SerialModelBase
) : AccountDestination()
