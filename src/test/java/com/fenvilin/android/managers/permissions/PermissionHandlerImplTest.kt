/*
 * Grants Android permissions one at a time on the Robolectric application. It checks how
 * PermissionHandlerImpl ranks location access, and that notification permission depends only on
 * its own grant.
 */
package com.fenvilin.android.managers.permissions

import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Which location access the app has, as the scoring and map screens read it. */
@RunWith(RobolectricTestRunner::class)
class PermissionHandlerImplTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The handler reads grants from the same application whose shadow is changed below, so each
     * grant shows up at the next read.
     */
    private val handler = PermissionHandlerImpl(app)

    @Test
    fun preciseWinsOverApproximateAndNoneWithout() {
        // With nothing granted yet, the type is NONE.
        assertEquals(LocationPermissionType.NONE, handler.locationPermissionType)
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        // The flow's first value already reflects a grant made before the flow is collected.
        assertEquals(LocationPermissionType.APPROXIMATE, runBlocking { handler.grantedLocationPermissionFlow.first() })
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        // Coarse location is still granted, yet fine location outranks it.
        assertEquals(LocationPermissionType.PRECISE, handler.locationPermissionType)
    }

    @Test
    fun notificationsNeedTheirOwnGrant() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        // A fine location grant alone leaves notification permission off.
        assertFalse(handler.hasNotificationPermission())
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        assertTrue(handler.hasNotificationPermission())
    }
}
