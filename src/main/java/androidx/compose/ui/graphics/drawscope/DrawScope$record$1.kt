package androidx.compose.ui.graphics.drawscope

/**
 * Runs [block] on [scope] while [scope] draws with the density, layout direction, canvas, size and
 * graphics layer of the draw scope it is invoked with, then restores the previous draw context of [scope].
 */
internal class `DrawScope$record$1`(
    private val scope: DrawScope,
    private val block: DrawScope.() -> Unit,
) : (DrawScope) -> Unit {
    /**
     * The target's draw context is read first, so block draws with the target's density,
     * direction, canvas, size and layer.
     */
    override fun invoke(target: DrawScope) {
        val density = target.drawContext.density
        val direction = target.drawContext.layoutDirection
        val canvas = target.drawContext.canvas
        val size = target.drawContext.size
        val layer = target.drawContext.graphicsLayer
        // Saved before the fields are overwritten, so the finally block can put scope back as it
        // was.
        val previousDensity = scope.drawContext.density
        val previousDirection = scope.drawContext.layoutDirection
        val previousCanvas = scope.drawContext.canvas
        val previousSize = scope.drawContext.size
        val previousLayer = scope.drawContext.graphicsLayer
        scope.drawContext.apply {
            this.density = density
            layoutDirection = direction
            this.canvas = canvas
            this.size = size
            graphicsLayer = layer
        }
        // Pairs with restore in finally, so any transform or clip block leaves on the target
        // canvas is undone, even when block throws.
        canvas.save()
        try {
            scope.block()
        } finally {
            canvas.restore()
            scope.drawContext.apply {
                this.density = previousDensity
                layoutDirection = previousDirection
                this.canvas = previousCanvas
                this.size = previousSize
                graphicsLayer = previousLayer
            }
        }
    }
}
