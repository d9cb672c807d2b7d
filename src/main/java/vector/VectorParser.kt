/*
 * Wraps the XML parser used while reading vector attributes and collects, in config, the
 * changing-configuration flags of every TypedArray read through readFloat.
 */
package vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import paths.PathBuffer
import strings.ResultFactory
import xml.XmlParserUtils

class VectorParser(
	parser: XmlResourceParser,
) {
	val parser: XmlPullParser = parser

	var config = 0

	val pathStack: PathBuffer = PathBuffer(1, false).apply {
		// Starts with room for 64 floats.
		floats = FloatArray(1 shl 6)
	}

	fun readFloat(
		array: TypedArray,
		name: String,
		index: Int,
		defaultValue: Float,
	): Float {
		// An absent attribute yields defaultValue, but the array's flags are still merged into
		// config.
		val value = if (XmlParserUtils.hasAttribute(parser, name)) {
			array.getFloat(index, defaultValue)
		} else {
			defaultValue
		}
		addConfig(array.changingConfigurations)
		return value
	}

	fun addConfig(i: Int) {
		this.config = config or i
	}

	/**
	 * Equality and hashing use only parser and config, not pathStack.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VectorParser) return false
		if (parser != other.parser) return false
		return config == other.config
	}

	override fun hashCode(): Int {
		var result = parser.hashCode()
		result = 31 * result + config.hashCode()
		return result
	}

	override fun toString(): String = ResultFactory.appendAndBuild(StringBuilder("AndroidVectorParser(xmlParser=").append(parser).append(", config="), this.config, ')')
}
