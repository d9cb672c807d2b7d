/*
 * Provides Compose permission helpers, bitmap builders for map markers and text labels, and small
 * Context shortcuts for fonts, the app version, package lookups, opening other apps and toasts.
 * Each named permission composable passes its permissions to SinglePermission or
 * MultiplePermissions, which launch the system request from a LaunchedEffect and report the answer
 * through onGranted or onDenied. drawableToPainter builds on drawableToBitmap. createLabelBitmap
 * and actionBarTitleSpan both rely on getBoldTypeface, so a missing bold font makes them throw.
 * hasBluetoothPermissions checks, through hasPermission, the same three permissions that
 * BluetoothPermissions requests.
 */
package com.fenvilin.android.utils.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.TypefaceSpan
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.fenvilin.android.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sizes.IconSizes
import timber.log.Timber

/**
 * Requests one runtime permission at most once per saved state and reports the user's answer
 * through the callback given to rememberPermissionState. If the permission is already granted when
 * first composed, the effect returns before launching, so no request is made and neither callback
 * is called.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SinglePermission(
    permission: String,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) {
    val state = rememberPermissionState(permission) { granted ->
        if (granted) {
            onGranted()
        } else {
            onDenied()
        }
    }

    // This flag is saved across recomposition and configuration change, so rotating the screen
    // after a denial does not ask again. The effect restarts only when the granted status flips.
    var hasRequested by rememberSaveable {
        mutableStateOf(false)
    }

    // Ask only once until the permission is granted
    LaunchedEffect(state.status.isGranted) {
        if (state.status.isGranted) return@LaunchedEffect
        if (!hasRequested) {
            hasRequested = true
            state.launchPermissionRequest()
        }
    }
}

/**
 * Uses the same once-only request flow as SinglePermission, but for a list of permissions that
 * yields a single outcome.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MultiplePermissions(
    permissions: ImmutableList<String>,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) {
    val state = rememberMultiplePermissionsState(permissions) { results ->
        if (permissions.all { results[it] == true }) {
            onGranted()
        } else {
            onDenied()
        }
    }

    var hasRequested by rememberSaveable {
        mutableStateOf(false)
    }

    // Ask only once until all permissions are granted
    LaunchedEffect(state.allPermissionsGranted) {
        if (state.allPermissionsGranted) return@LaunchedEffect
        if (!hasRequested) {
            hasRequested = true
            state.launchMultiplePermissionRequest()
        }
    }
}

/**
 * Keep this list in step with hasBluetoothPermissions, which checks the same three names.
 */
@Composable
fun BluetoothPermissions(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) = MultiplePermissions(
    permissions = persistentListOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADVERTISE
    ),
    onGranted = onGranted,
    onDenied = onDenied
)

/** Whether the permissions [BluetoothPermissions] asks for are granted; before Android 12 none is asked at run time. */
fun hasBluetoothPermissions(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.S || listOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADVERTISE
    ).all { context.hasPermission(it) }

@Composable
fun CoarseLocationPermission(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) = SinglePermission(
    permission = Manifest.permission.ACCESS_COARSE_LOCATION,
    onGranted = onGranted,
    onDenied = onDenied
)

@Composable
fun NotificationPermission(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) {
    // Below Android 13 nothing is composed, so neither callback is called there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        SinglePermission(
            permission = Manifest.permission.POST_NOTIFICATIONS,
            onGranted = onGranted,
            onDenied = onDenied
        )
    }
}

/**
 * onGranted needs both permissions, so a user who picks approximate location only leaves fine
 * location denied, which leads to onDenied.
 */
@Composable
fun LocationPermissions(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) = MultiplePermissions(
    permissions = persistentListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ),
    onGranted = onGranted,
    onDenied = onDenied
)

fun Context.asActivity(): Activity = this as Activity

/**
 * Wraps the bitmap from drawableToBitmap as a Maps BitmapDescriptor, for example to use as a
 * marker icon.
 */
fun Context.drawableToPainter(
    @DrawableRes resId: Int,
    width: Int? = null,
    height: Int? = null,
    alpha: Float = 1f
) = BitmapDescriptorFactory.fromBitmap(drawableToBitmap(resId, width, height, alpha))

fun Context.drawableToBitmap(
    resId: Int,
    width: Int? = null,
    height: Int? = null,
    alpha: Float = 1f
): Bitmap {
    // Both sides use this one size, so the drawable is always drawn into a square bitmap and
    // stretched if its own shape differs.
    val defaultWidth: Int = IconSizes.resolve(width)
    // Throws if resId gives no drawable, because the null result is not allowed through.
    val drawable: Drawable = getDrawable(resId)!!.apply {
        // Alpha is a 0 to 1 fraction, scaled to 0 to 255 and truncated; for example, 0.5 gives
        // 127.
        this.alpha = (alpha * 255).toInt()
    }
    // Despite its name, height is a tint colour: callers pass theme colours here.
    if (height != null) drawable.setTint(height)

    drawable.setBounds(0, 0, defaultWidth, defaultWidth)
    val image: Bitmap = Bitmap.createBitmap(defaultWidth, defaultWidth, Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(image))
    return image
}

/**
 * Throws if the font cannot be loaded, because the null result is not allowed through.
 */
fun Context.getBoldTypeface(): Typeface = ResourcesCompat.getFont(this, R.font.bold)!!

fun Context.getLightTypeface(): Typeface = ResourcesCompat.getFont(this, R.font.light)!!

/** The span of an action bar's title: the app's bold font. */
fun Context.actionBarTitleSpan(): TypefaceSpan = TypefaceSpan(getBoldTypeface())

/**
 * Reads the package info twice to build "name (code)", for example "1.2.0 (42)". A null
 * versionName shows as "unknown (42)", and a failed lookup leaves an empty name or a 0 code.
 */
fun Context.getAppVersionLabel(): String {
    val appVersionString = try {
        packageManager.getPackageInfo(packageName, 0).versionName ?: "unknown"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

    val buildVersionInt = try {
        packageManager.getPackageInfo(packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        0
    }

    return "$appVersionString ($buildVersionInt)"
}

fun Context.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Presence is decided only by whether the lookup throws; the returned info is discarded.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.e("Error determining if %s is installed", packageName)
        false
    }
}

/**
 * When the package is present, the intent is pinned to that package. Otherwise the fallback URL
 * goes to whichever app handles it. Either path throws if no activity can take the intent.
 */
fun Context.openExternalApp(packageName: String, appIntentString: String, fallbackUrl: String) {
    if (isPackageInstalled(packageName)) {
        val appIntentUri = Uri.parse(appIntentString)
        val appIntent = Intent(Intent.ACTION_VIEW, appIntentUri).setPackage(packageName)
        val mapIntent = appIntent.apply {
            // NEW_TASK lets the activity start from a non-Activity context such as the
            // application.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // This intent names the target package, so the URI opens in that app.
        startActivity(mapIntent)
    } else {
        val fallbackUri = Uri.parse(fallbackUrl)
        val intent = Intent(Intent.ACTION_VIEW, fallbackUri)
        startActivity(intent)
    }
}

fun Context.openPlayStore(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
        // Assigning flags replaces any flags set earlier rather than adding to them.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

/**
 * Draws the text in the bold font on a filled rounded box outlined in the text colour, with the
 * bitmap sized to fit the text plus padding.
 */
fun Context.createLabelBitmap(
    text: String?,
    textSize: Float,
    textColor: Int,
    backgroundColor: Int
): Bitmap {
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        color = textColor
        textAlign = Paint.Align.LEFT
        typeface = getBoldTypeface()
    }

    val textWidth = textPaint.measureText(text ?: "")
    val textHeight = -textPaint.ascent() + textPaint.descent()

    val horizontalPadding = 15f
    val verticalPadding = 5f

    // As a worked size, text 100 wide with ascent -20 and descent 5 gives a 125 by 30 bitmap. Null
    // text measures as empty, which gives a width of 25.
    val bitmapWidth = (textWidth + horizontalPadding + 10).toInt()
    val bitmapHeight = (textHeight + verticalPadding).toInt()

    val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = backgroundColor
        isAntiAlias = true
    }

    val cornerRadius = 8f
    val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint)

    val outlinePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = textColor
        isAntiAlias = true
    }
    // The 2-pixel stroke is centred on the bitmap's edge, so only its inner half is visible.
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, outlinePaint)

    // Centres the text horizontally and puts the baseline at the ascent plus half the vertical
    // padding; the sizes above give 12.5 and 22.5.
    val xOffset = (bitmapWidth - textWidth) / 2f
    val yOffset = -textPaint.ascent() + verticalPadding / 2
    canvas.drawText(text ?: "", xOffset, yOffset, textPaint)

    return bitmap
}

fun Context.toastOnMainThread(message: String?) {
    // Posts to the main dispatcher, so this can be called from any thread. It returns before the
    // toast is shown.
    GlobalScope.launch(Dispatchers.Main) {
        Toast.makeText(
            this@toastOnMainThread,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
