// Stands in for Koin 1.0's org.koin.dsl.context.ModuleDefinition: the receiver of module { }.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.instance.BeanDefinition
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import kotlin.reflect.KClass

typealias Definition<T> = ParameterList.() -> T

class ModuleDefinition(
    val createOnStart: Boolean,
    val override: Boolean,
    val koinContext: KoinContext
) {
    fun <T : Any> declare(clazz: KClass<T>, name: String, single: Boolean, createOnStart: Boolean,
                          override: Boolean, definition: Definition<T>) {
        koinContext.instanceRegistry.declare(
            BeanDefinition(name, clazz, single, createOnStart, definition), override || this.override)
    }

    /**
     * These return nothing, unlike Koin 1.0's, which return the definition for chaining bind; here
     * other types resolve only through the registry's subtype fallback.
     */
    inline fun <reified T : Any> single(name: String = "", createOnStart: Boolean = false,
                                        override: Boolean = false, noinline definition: Definition<T>) =
        declare(T::class, name, true, createOnStart || this.createOnStart, override, definition)

    inline fun <reified T : Any> factory(name: String = "", override: Boolean = false,
                                         noinline definition: Definition<T>) =
        declare(T::class, name, false, false, override, definition)

    inline fun <reified T : Any> get(name: String = "",
                                     noinline parameters: ParameterDefinition = emptyParameterDefinition()): T =
        koinContext.instanceRegistry.resolve(InstanceRequest(name, T::class, null, parameters))
}
