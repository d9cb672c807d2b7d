/*
 * Supplies both a call adapter and a response converter for an ApiClient. Each factory method
 * passes the module of the EncodingFormat held in retrofitContext, together with the requested
 * Type, to a_2.K. It then wraps the result with that same context.
 */
package app.retrofit.adapter

import app.compose.helpers.DialogReceiverState
import formats.EncodingFormat
import http.ApiClient
import http.BodyConverter
import http.BodyConverterFactory
import io.sentry.config.a_2
import media.ContentType
import plugin.PluginCallAdapter
import wrapper.LibraryWrapper
import java.lang.reflect.Type

class ApiCallAdapterFactory(val converterFactory: ContentType, val retrofitContext: LibraryWrapper) : BodyConverterFactory() {
    override fun getCallAdapter(
        type: Type,
        annotations: Array<out Annotation>?,
        methodAnnotations: Array<out Annotation>,
        retrofit: ApiClient?
    ): BodyConverter {
        // retrofitContext.value must be an EncodingFormat, or this cast throws ClassCastException.
        val kSerializer = a_2.K((retrofitContext.value as EncodingFormat).module, type)
        // Unlike the response converter, the adapter also receives converterFactory and the
        // constant 1.
        return PluginCallAdapter(converterFactory, kSerializer, retrofitContext, 1)
    }

    override fun getResponseConverter(
        type: Type?,
        annotations: Array<out Annotation>,
        retrofit: ApiClient?
    ): BodyConverter {
        val kSerializer = a_2.K((retrofitContext.value as EncodingFormat).module, type)
        return DialogReceiverState(kSerializer, retrofitContext)
    }
}
