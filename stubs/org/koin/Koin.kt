// Stands in for the Koin 1.0 DI library (org.koin:koin-core/koin-android/koin-androidx-viewmodel):
// a small working container with the API forms the app calls.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.dsl.module.Module

class KoinContext {
    val instanceRegistry = InstanceRegistry()
}

object StandAloneContext {
    var koinContext = KoinContext()

    fun loadModules(modules: List<Module>) {
        modules.forEach { it(koinContext) }
        koinContext.instanceRegistry.createEagerInstances()
    }

    fun stopKoin() {
        koinContext = KoinContext()
    }
}
