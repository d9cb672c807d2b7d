package app.context

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The route a screen was opened with, decoded from its view model's saved state. */
inline fun <reified T : Any> SavedStateHandle.decodeRouteArguments(typeMap: Map<KType, NavType<*>> = emptyMap()): T =
    toRoute<T>(typeMap)

fun <T : Any> SavedStateHandle.decodeRouteArguments(route: KClass<T>, typeMap: Map<KType, NavType<*>>): T =
    toRoute(route, typeMap)

@JvmName("decodeRouteArgumentsOf")
fun <T : Any> decodeRouteArguments(savedStateHandle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, NavType<*>>): T =
    savedStateHandle.toRoute(route, typeMap)
