/*
 * Packs one of three composable bodies into a single object. Kind 0 forwards eight values to
 * SolraVelBottomSheet, kind 1 draws a bordered button whose colours come from observed State
 * values, and kind 2 draws map layers from a LayoutMapViewState. Each public constructor fixes the
 * kind and stores its arguments in eight untyped slots; invoke casts them back by slot position,
 * so constructor order and casts must change together. For the map, each hole gets markers,
 * tee-pad polygons, a path, a direction arrow and an optional dashed connector, each wrapped in
 * keyed replace groups that must open and close in pairs on every path.
 */
package app.solravel

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.borders.borderStroke
import app.buttons.ButtonColorDefaults
import app.clicklambdas.IndexedClickLambda
import app.composelambda.rememberLambda
import app.enablebutton.EnableButtonState
import app.geo.offsetBy
import app.graphics.PackedColor
import app.layoutmap.LayoutMapSingletons
import app.layoutmap.LayoutMapViewState
import app.mapcompose.ContentMarker
import app.mapcompose.IconMarker
import app.mapcompose.MapPolygon
import app.mapcompose.MapPolyline
import app.mapcompose.createMarkerState
import app.map.markers.DashPatterns
import app.mapgeometry.TeePadShape
import app.mapicons.MarkerIcon
import app.maplambdas.MapComposableLambda
import app.mapoverlays.MapCircle
import app.mapstate.MarkerLocation
import app.markerlambdas.MarkerClickLambda
import app.sheetlambdas.SheetComposableLambda
import app.sheetscope.BottomSheetScope
import app.shapes.roundedShape
import app.spacing.Insets
import app.theme.LocalAppColors
import app.ui3.ComposableFunction2
import app.units.dpToPx
import app.units.dpToPxFloat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PatternItem
import com.google.maps.android.compose.a_2
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapScreenState.MarkerType
import com.fenvilin.android.ui.sheets.mapping.SolraVelBottomSheet

/**
 * kind selects the branch in invoke, and first through eighth are raw slots whose meaning depends
 * on kind. A slot holding the wrong class can fail with ClassCastException during composition.
 */
class SolraVelMapContent private constructor(
    val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
) : ComposableFunction2<Composer, Int, Unit> {

    /**
     * Kind 0 stores its arguments in the order given, so first is the view state and second
     * through eighth follow the parameter list.
     */
    constructor(
        viewState: SolraVelBottomSheetViewState,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        scope: BottomSheetScope,
        sheetState: t0_2,
        onFourthAction: () -> Unit,
        onFifthAction: () -> Unit,
    ) : this(0, viewState, onFirstAction, onSecondAction, onThirdAction, scope, sheetState, onFourthAction, onFifthAction)

    /**
     * Kind 1 reorders its arguments: modifier, onClick, buttonState, containerColor, borderAlpha,
     * contentState, containerAlpha and borderColor fill first through eighth, matching the casts
     * in the kind 1 branch of invoke.
     */
    constructor(
        modifier: Modifier,
        buttonState: EnableButtonState,
        onClick: () -> Unit,
        containerColor: State<PackedColor>,
        containerAlpha: State<Float>,
        borderColor: State<PackedColor>,
        borderAlpha: State<Float>,
        contentState: State<*>,
    ) : this(1, modifier, onClick, buttonState, containerColor, borderAlpha, contentState, containerAlpha, borderColor)

    /**
     * Kind 2 reorders too: mapState, positionIcon, positionMarkerState, arrowIcons, basketIcon,
     * onBasketClick, cameraState and selectedBasketIcon fill first through eighth. arrowIcons is
     * indexed by hole index, so it needs at least as many entries as mapState.holes.
     */
    constructor(
        mapState: LayoutMapViewState,
        positionIcon: MarkerIcon,
        positionMarkerState: MutableState<MarkerLocation>,
        arrowIcons: ArrayList<MarkerIcon>,
        cameraState: a_2,
        selectedBasketIcon: MarkerIcon,
        basketIcon: MarkerIcon,
        onBasketClick: (Int) -> Unit,
    ) : this(2, mapState, positionIcon, positionMarkerState, arrowIcons, basketIcon, onBasketClick, cameraState, selectedBasketIcon)

    /**
     * Each branch runs its own skip check: recomposition is skipped only when the low two bits of
     * changed equal 2 and the composer reports skipping. For example, changed = 2 skips, while 0
     * or 3 recompose.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Passes the eight slots straight through in constructor order, with 0 as the
                // changed flags.
                SolraVelBottomSheet(
                    first as SolraVelBottomSheetViewState,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    fifth as BottomSheetScope,
                    sixth as t0_2,
                    seventh as () -> Unit,
                    eighth as () -> Unit,
                    composer,
                    0,
                )
            }

            1 -> {
                // buttonState is cast before the skip check; the other slots are cast only when
                // the button is actually drawn.
                val buttonState = third as EnableButtonState
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = first as Modifier
                // The same 40f goes both to t_2.b with the modifier and to roundedShape, so
                // changing it alters both.
                val minHeight = 40f
                val buttonModifier = androidx.compose.animation.g_2.a(t_2.b(modifier, 0.0f, minHeight, 1), null, 3)
                val shape = roundedShape(minHeight)
                // Reading each State.value during composition makes a later change to that state
                // recompose this button.
                val containerBits = (fourth as State<PackedColor>).value.bits
                // Only the container colour is given; the three remaining colour arguments are 0L.
                val colors = ButtonColorDefaults.colors(
                    PackedColor.withAlpha((seventh as State<Float>).value, containerBits),
                    0L,
                    0L,
                    0L,
                    composer,
                    14,
                )
                val borderBits = (eighth as State<PackedColor>).value.bits
                // The border is 1f wide, coloured from the eighth slot with the alpha from the
                // fifth.
                val border = borderStroke(1f, PackedColor.withAlpha((fifth as State<Float>).value, borderBits))
                val enabled = buttonState.settings.enabled
                val padding = 8f
                // Content padding is 8f on all four sides.
                val contentPadding = Insets(padding, padding, padding, padding)
                // The content lambda is remembered under a fixed key and wraps the same
                // buttonState and contentState objects the button uses.
                androidx.compose.material3.c_2.l(
                    second as () -> Unit,
                    buttonModifier,
                    enabled,
                    shape,
                    colors,
                    border,
                    contentPadding,
                    rememberLambda(-1285936178, SheetComposableLambda(16, buttonState, sixth as State<*>), composer),
                    composer,
                    805306368,
                    288,
                )
            }

            else -> {
                val mapState = first as LayoutMapViewState
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val positionMarker = mapState.positionMarker
                // Group -38411568 opens whether or not positionMarker is null, so the groups after
                // it line up the same way in both cases.
                composer.startReplaceGroup(-38411568)
                if (positionMarker != null) {
                    val positionIcon = second as MarkerIcon
                    // Reading the MutableState value here means a new marker location recomposes
                    // this content.
                    val markerState = (third as MutableState<MarkerLocation>).value
                    val content = rememberLambda(-704736952, MapComposableLambda(26, positionMarker), composer)
                    ContentMarker(
                        markerState, 0.0f, 0L, positionIcon, 0L, null, null, null, false, null, null, null, null,
                        content, composer, 0, 12582912, 131038,
                    )
                }
                composer.endReplaceGroup()
                val arrowIcons = fourth as ArrayList<MarkerIcon>
                val cameraState = seventh as a_2
                val selectedBasketIcon = eighth as MarkerIcon
                val basketIcon = fifth as MarkerIcon
                val onBasketClick = sixth as (Int) -> Unit
                // Each hole opens group -38357940 for its markers. The hole index both picks the
                // selected basket icon and indexes arrowIcons.
                mapState.holes.forEachIndexed { holeIndex, hole ->
                    composer.startReplaceGroup(-38357940)
                    val markers = hole.markers
                    val nextLocation = hole.nextLocation
                    // Markers are drawn in list order: BASKET and TEEPAD draw, and any other type
                    // opens and closes an empty group.
                    for (marker in markers) {
                        val type = marker.type
                        val markerPosition = marker.state
                        if (type == MarkerType.BASKET) {
                            composer.startReplaceGroup(1752578219)
                            // With details shown, a basket uses ContentMarker with label,
                            // description, type and a per-hole click handler; without details, it
                            // uses a plain IconMarker.
                            val showDetails = mapState.showDetails
                            val selectedIndex = mapState.selectedHoleIndex
                            if (showDetails) {
                                composer.startReplaceGroup(1752568609)
                                val icon = if (holeIndex == selectedIndex) selectedBasketIcon else basketIcon
                                val label = marker.label
                                val description = marker.description
                                val markerType = marker.type
                                composer.startReplaceGroup(1996216648)
                                // The handler is rebuilt only when onBasketClick or holeIndex
                                // changed, or when the slot is still Composer.Empty. Both changed
                                // calls must run, hence or instead of ||, since each records its
                                // value in the slot table.
                                val invalid = composer.changed(onBasketClick) or composer.changed(holeIndex)
                                var onClick = composer.rememberedValue()
                                if (invalid || onClick === Composer.Empty) {
                                    onClick = IndexedClickLambda(holeIndex, 2, onBasketClick)
                                    composer.updateRememberedValue(onClick)
                                }
                                val onMarkerClick = onClick as (Marker) -> Boolean
                                composer.endReplaceGroup()
                                ContentMarker(
                                    markerPosition, 0.0f, 0L, icon, 0L, description, markerType, label, false, null,
                                    onMarkerClick, null, null, LayoutMapSingletons.basketMarkerContent, composer, 0,
                                    12582912, 112862,
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1756032797)
                                val icon = if (holeIndex == selectedIndex) selectedBasketIcon else basketIcon
                                composer.startReplaceGroup(1996325413)
                                // This handler takes no inputs, so it is created once and kept for
                                // the life of this group.
                                var onClick = composer.rememberedValue()
                                if (onClick === Composer.Empty) {
                                    onClick = MarkerClickLambda(1)
                                    composer.updateRememberedValue(onClick)
                                }
                                val onMarkerClick = onClick as (Marker) -> Boolean
                                composer.endReplaceGroup()
                                IconMarker(
                                    markerPosition, null, 0.0f, 0L, false, icon, 0L, false, 0.0f, onMarkerClick, null,
                                    null, null, composer, 24576, 24576, 245678,
                                )
                                composer.endReplaceGroup()
                            }
                            // Rings around the basket of the selected hole.
                            if (holeIndex == selectedIndex) {
                                // Three circles share the basket position: radius 20.0 with the
                                // small dash pattern, then 10.0 and 3.33 drawn solid. Each is
                                // filled with the selection colour at half alpha and stroked with
                                // PackedColor.BASE at width 2.0f.
                                val outerCenter = markerPosition.position
                                composer.startReplaceGroup(1576339633)
                                // LocalAppColors is read inside its own group each time, with the
                                // same key at every read site.
                                val outerColors = composer.consume(LocalAppColors)
                                composer.endReplaceGroup()
                                val outerFill = PackedColor.withAlpha(0.5f, outerColors.selectionColor)
                                val ringStroke = PackedColor.BASE
                                MapCircle(
                                    outerCenter, outerFill, 20.0, ringStroke, DashPatterns.small, 2.0f, false, null,
                                    composer, 1600512, 1922,
                                )
                                val middleCenter = markerPosition.position
                                composer.startReplaceGroup(1576339633)
                                val middleColors = composer.consume(LocalAppColors)
                                composer.endReplaceGroup()
                                MapCircle(
                                    middleCenter, PackedColor.withAlpha(0.5f, middleColors.selectionColor), 10.0,
                                    ringStroke, null, 2.0f, false, null, composer, 1600512, 1954,
                                )
                                val innerCenter = markerPosition.position
                                composer.startReplaceGroup(1576339633)
                                val innerColors = composer.consume(LocalAppColors)
                                composer.endReplaceGroup()
                                MapCircle(
                                    innerCenter, PackedColor.withAlpha(0.5f, innerColors.selectionColor), 3.33,
                                    ringStroke, null, 2.0f, false, null, composer, 1600512, 1954,
                                )
                            }
                            composer.endReplaceGroup()
                        } else if (type == MarkerType.TEEPAD) {
                            composer.startReplaceGroup(1758320752)
                            val location = markerPosition.position
                            val heading = marker.heading
                            val isActive = marker.isActive
                            // The outline is built from the tee position, heading and active flag,
                            // then drawn as a polygon filled with markupColor and stroked with
                            // strokeColor at 1dp converted to pixels.
                            val outlinePoints = TeePadShape(location, heading, true, isActive, false).outline.points()
                            composer.startReplaceGroup(1576339633)
                            val strokeColors = composer.consume(LocalAppColors)
                            composer.endReplaceGroup()
                            val strokeColor = strokeColors.strokeColor
                            val strokeWidth = dpToPxFloat(1)
                            composer.startReplaceGroup(1576339633)
                            val fillColors = composer.consume(LocalAppColors)
                            composer.endReplaceGroup()
                            MapPolygon(
                                outlinePoints, fillColors.markupColor, null, strokeColor, strokeWidth, false, 0.0f,
                                null, composer, 0, 0, 7898,
                            )
                            composer.endReplaceGroup()
                        } else {
                            // Other marker types draw nothing here; DOGLEG positions are used only
                            // by the path and arrow below.
                            composer.startReplaceGroup(1758970233)
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the hole's marker group; the path, arrow and connector are drawn
                    // outside it.
                    composer.endReplaceGroup()

                    // Hole path: tee pad, then doglegs, then basket.
                    val pathPoints = ArrayList<LatLng>()
                    // Path order is the first TEEPAD only, then every DOGLEG in list order, then
                    // the first BASKET only. For example, [TEE, DOGLEG a, BASKET, DOGLEG b] gives
                    // tee, a, b, basket. With none of these, the polyline gets an empty list.
                    val firstTeePad = markers.firstOrNull { it.type == MarkerType.TEEPAD }
                    if (firstTeePad != null) {
                        pathPoints.add(firstTeePad.state.position)
                    }
                    pathPoints.addAll(
                        markers.mapNotNull { if (it.type == MarkerType.DOGLEG) it.state.position else null },
                    )
                    val firstBasket = markers.firstOrNull { it.type == MarkerType.BASKET }
                    if (firstBasket != null) {
                        pathPoints.add(firstBasket.state.position)
                    }
                    composer.startReplaceGroup(1576339633)
                    val pathColors = composer.consume(LocalAppColors)
                    composer.endReplaceGroup()
                    // The path uses pathColor at half alpha, with no dash pattern.
                    MapPolyline(
                        pathPoints, PackedColor.withAlpha(0.5f, pathColors.pathColor), null, 0, null, null, false,
                        0.0f, null, composer, 0, 0, 8186,
                    )

                    // start is the first tee position, and end is the first dogleg, else the first
                    // basket. end is only checked for presence, so a hole needs a tee plus at
                    // least one dogleg or basket to get an arrow.
                    val teeMarker = markers.firstOrNull { it.type == MarkerType.TEEPAD }
                    val start = if (teeMarker != null) teeMarker.state.position else null
                    val end = markers.firstOrNull { it.type == MarkerType.DOGLEG }?.state?.position
                        ?: markers.firstOrNull { it.type == MarkerType.BASKET }?.state?.position
                    // The arrow group -38124954 opens whether or not an arrow is drawn, keeping
                    // the group order per hole fixed.
                    composer.startReplaceGroup(-38124954)
                    if (start != null && end != null) {
                        // start is non-null only when teeMarker is, so the !! cannot throw here.
                        // The arrow sits where offsetBy places it from the tee position, its
                        // heading and 25.0.
                        val arrowLocation = offsetBy(start, teeMarker!!.heading, 25.0)
                        composer.startReplaceGroup(1974742690)
                        composer.startReplaceGroup(-160872764)
                        // The marker state is created once and remembered, then its position is
                        // overwritten on every composition, so a moved tee moves the arrow without
                        // a new state.
                        var arrowState = composer.rememberedValue()
                        if (arrowState === Composer.Empty) {
                            arrowState = createMarkerState(arrowLocation)
                            composer.updateRememberedValue(arrowState)
                        }
                        val arrowMarker = arrowState as MarkerLocation
                        composer.endReplaceGroup()
                        arrowMarker.position = arrowLocation
                        composer.endReplaceGroup()
                        val arrowIcon = arrowIcons[holeIndex]
                        // Anchor Offset(0.5f, 0.5f) packed as x in the high and y in the low 32 bits.
                        val anchorX = 0.5f.toRawBits().toLong()
                        val anchorY = 0.5f.toRawBits()
                        // With 0.5f, whose raw bits are 0x3F000000, anchor becomes
                        // 0x3F0000003F000000. Masking the low half keeps a negative y's
                        // sign-extended bits out of the x half.
                        val anchor = (anchorX shl 32) or (anchorY.toLong() and 0xffffffffL)
                        IconMarker(
                            arrowMarker, null, 0.0f, anchor, false, arrowIcon, 0L, false, 0.0f, null, null, null,
                            null, composer, 3072, 0, 262070,
                        )
                    }
                    composer.endReplaceGroup()

                    // Dashed line from the basket to the next location, scaled by camera zoom.
                    composer.startReplaceGroup(-38105956)
                    // cameraState.d().c is re-read and compared from the highest threshold down.
                    // Above 20 gives largest at 13dp, above 19 large at 10dp, above 18 medium at
                    // 8dp, and anything else small at 3dp; for example, 19.5 gives the large
                    // pattern at 10dp.
                    if (nextLocation != null) {
                        val widthPx: Int
                        val pattern: List<PatternItem>
                        if (cameraState.d().c > 20.0f) {
                            pattern = DashPatterns.largest
                            widthPx = dpToPx(13)
                        } else if (cameraState.d().c > 19.0f) {
                            pattern = DashPatterns.large
                            widthPx = dpToPx(10)
                        } else if (cameraState.d().c > 18.0f) {
                            pattern = DashPatterns.medium
                            widthPx = dpToPx(8)
                        } else if (cameraState.d().c > 17.0f) {
                            pattern = DashPatterns.small
                            widthPx = dpToPx(3)
                        } else if (cameraState.d().c > 16.0f) {
                            pattern = DashPatterns.small
                            widthPx = dpToPx(3)
                        } else {
                            pattern = DashPatterns.small
                            widthPx = dpToPx(3)
                        }
                        val lineWidth = widthPx.toFloat()
                        val connectorPoints = ArrayList<LatLng>()
                        // The line runs from the first basket to nextLocation; without a basket,
                        // it holds only nextLocation as a single point.
                        val basketMarker = markers.firstOrNull { it.type == MarkerType.BASKET }
                        if (basketMarker != null) {
                            connectorPoints.add(basketMarker.state.position)
                        }
                        connectorPoints.add(nextLocation)
                        composer.startReplaceGroup(1576339633)
                        val lineColors = composer.consume(LocalAppColors)
                        composer.endReplaceGroup()
                        // Unlike the path, the connector uses markupColor at full alpha, with the
                        // chosen pattern and width.
                        MapPolyline(
                            connectorPoints, lineColors.markupColor, null, 0, pattern, null, false, lineWidth, null,
                            composer, 0, 0, 7098,
                        )
                    }
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
