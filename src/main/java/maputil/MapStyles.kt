package maputil

import android.content.Context
import com.google.android.gms.maps.model.MapStyleOptions

/** The style the app's maps draw with: no style file ships with the app, so the map's default style. */
fun loadMapStyle(context: Context): MapStyleOptions? = null
