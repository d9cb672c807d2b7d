/*
 * A NavAction carrying one SerialModelBase; equal models make equal actions.
 */
package app.navigation3

import navigation.serializers.SerialModelBase

data class ToActivity(val activity: SerialModelBase) : NavAction()
