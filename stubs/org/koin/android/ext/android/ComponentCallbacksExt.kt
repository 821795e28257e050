// Stands in for Koin 1.0's org.koin.android.ext.android: starting Koin from the Application and
// injecting from any Android component.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.android.logger.AndroidLogger
import org.koin.core.StandAloneContext
import org.koin.core.instance.BeanDefinition
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.module.Module

fun startKoin(context: Context, modules: List<Module>, logger: AndroidLogger = AndroidLogger()) {
    // Each start begins with an empty container: an app started again (as every Robolectric test
    // does) declares its definitions anew.
    StandAloneContext.stopKoin()
    val app = context.applicationContext as? Application ?: context as Application
    StandAloneContext.koinContext.instanceRegistry.declare(
        BeanDefinition("", Application::class, true, false) { app }.apply { instance = app; created = true }, true)
    StandAloneContext.loadModules(modules)
    logger.log("started with ${modules.size} modules")
}

inline fun <reified T : Any> ComponentCallbacks.get(name: String = "",
                                                    noinline parameters: ParameterDefinition = emptyParameterDefinition()): T =
    StandAloneContext.koinContext.instanceRegistry.resolve(InstanceRequest(name, T::class, null, parameters))

inline fun <reified T : Any> ComponentCallbacks.inject(name: String = "",
                                                       noinline parameters: ParameterDefinition = emptyParameterDefinition()) =
    lazy { get<T>(name, parameters) }
