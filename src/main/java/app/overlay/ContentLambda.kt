/*
 * Acts as a one-method callback whose behavior is fixed by the constructor used, recorded in mode.
 * Mode 0 takes a ContentDrawScope and, only when source is non-null, draws the content and passes
 * target and limit to w0.e_2.b0. Mode 1 writes each ByteBuffer to a channel, keeping the shared
 * counter at or below limit.
 */
package app.overlay

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import callback.ValueCallback
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import scorecard.ScorecardEntry2

class ContentLambda : ValueCallback {
	private val mode: Int // 0 = content overlay, 1 = bounded channel write
	private val limit: Long
	private val source: Any?
	private val target: Any?

	// Overlay mode: draws target over the content while source is present
	constructor(source: ScorecardEntry2?, target: u0.h_2, radius: Long) {
		this.mode = 0
		this.limit = radius
		this.source = source
		this.target = target
	}

	// Write mode: (limit, counter, sink)
	constructor(limit: Long, source: Ref.LongRef, target: WritableByteChannel) {
		this.mode = 1
		this.limit = limit
		this.source = source
		this.target = target
	}

	override fun invoke(o: Any): Any {
		when (mode) {
			0 -> {
				val drawScope = o as ContentDrawScope
				if (source != null) {
					drawScope.drawContent()
					w0.e_2.b0(drawScope, target as u0.h_2, limit, 0f, null, null, 60)
				}
				return Unit
			}

			else -> {
				val counter = source as Ref.LongRef
				val sink = target as WritableByteChannel
				val buffer = o as ByteBuffer
				// Write no more than the bytes left before the limit
				val remaining: Long = this.limit - counter.element
				val len: Int = buffer.remaining()
				if (remaining < len) {
					val oldLimit: Int = buffer.limit()
					buffer.limit(buffer.position() + remaining.toInt())
					while (buffer.hasRemaining()) {
						sink.write(buffer)
					}
					// Restoring the limit leaves the unwritten tail in the buffer, with its
					// position just past the written bytes.
					buffer.limit(oldLimit)
					counter.element += remaining
				} else {
					var total: Long = 0
					// A single channel write may take fewer bytes than remain, so it loops.
					while (buffer.hasRemaining()) {
						total += sink.write(buffer).toLong()
					}
					counter.element += total
				}
				return Unit
			}
		}
	}
}
