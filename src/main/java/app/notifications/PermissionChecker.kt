package app.notifications

import com.fenvilin.android.managers.permissions.PermissionHandler

/**
 * The permission handler under the name the DI graph binds it by.
 */
interface PermissionChecker : PermissionHandler
