package homecontent

import navigation.serializers.SerialModelBase

/**
 * Navigation event asking the host to open the given screen (a ComposeActivities destination).
 */
data class OpenScreenEvent(val screen: SerialModelBase)
