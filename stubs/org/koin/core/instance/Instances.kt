// Stands in for Koin 1.0's org.koin.core.instance: the registry of definitions and the singles
// built from them.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

class InstanceRequest(
    val name: String,
    val clazz: KClass<*>,
    val scope: Any?,
    val parameters: ParameterDefinition
)

class BeanDefinition(
    val name: String,
    val clazz: KClass<*>,
    val single: Boolean,
    val createOnStart: Boolean,
    val definition: (ParameterList) -> Any?
) {
    var instance: Any? = null
    var created = false
}

class NoBeanDefFoundException(msg: String) : RuntimeException(msg)
class DefinitionOverrideException(msg: String) : RuntimeException(msg)

class InstanceRegistry {
    private val definitions = ArrayList<BeanDefinition>()

    fun declare(def: BeanDefinition, override: Boolean) {
        val old = definitions.firstOrNull { it.clazz == def.clazz && it.name == def.name }
        if (old != null) {
            if (!override) throw DefinitionOverrideException("Already declared: ${def.clazz.java.name} '${def.name}'")
            definitions.remove(old)
        }
        definitions.add(def)
    }

    fun definitionFor(name: String, clazz: KClass<*>): BeanDefinition? {
        val matches = definitions.filter { it.clazz == clazz && (name.isEmpty() || it.name == name) }
            .ifEmpty { definitions.filter { clazz.java.isAssignableFrom(it.clazz.java) && (name.isEmpty() || it.name == name) } }
        if (matches.size > 1) throw NoBeanDefFoundException("Multiple definitions for ${clazz.java.name}")
        return matches.firstOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(request: InstanceRequest): T {
        // No resolution stack is kept: a dependency cycle recurses to StackOverflowError, where
        // Koin 1.0 throws an exception.
        val def = definitionFor(request.name, request.clazz)
            ?: throw NoBeanDefFoundException("No definition for ${request.clazz.java.name} '${request.name}'")
        return create(def, request.parameters) as T
    }

    private fun create(def: BeanDefinition, parameters: ParameterDefinition): Any? {
        if (!def.single) return def.definition(parameters())
        synchronized(def) {
            if (!def.created) {
                def.instance = def.definition(parameters())
                def.created = true
            }
            return def.instance
        }
    }

    fun createEagerInstances() {
        definitions.filter { it.single && it.createOnStart }.forEach { create(it) { ParameterList() } }
    }
}
