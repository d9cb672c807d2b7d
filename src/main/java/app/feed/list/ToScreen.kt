/*
 * Feed destination wrapping a SerialModelBase argument object for screen navigation.
 */
package app.feed.list

import navigation.serializers.SerialModelBase

data class ToScreen(val args: SerialModelBase) : FeedDestination()
