// Stands in for Koin 1.0's org.koin.androidx.viewmodel.ext.android: `by viewModel()` on a screen,
// kept in the screen's ViewModelStore like the real one.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.StandAloneContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import kotlin.reflect.KClass

fun <T : ViewModel> LifecycleOwner.getViewModelByClass(clazz: KClass<T>, name: String = "",
                                                       parameters: ParameterDefinition = emptyParameterDefinition()): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            StandAloneContext.koinContext.instanceRegistry.resolve(InstanceRequest(name, clazz, null, parameters))
    }
    val provider = ViewModelProvider(this as ViewModelStoreOwner, factory)
    return if (name.isEmpty()) provider.get(clazz.java) else provider.get(name, clazz.java)
}

fun <T : ViewModel> LifecycleOwner.viewModelByClass(clazz: KClass<T>, name: String = "",
                                                    parameters: ParameterDefinition = emptyParameterDefinition()) =
    lazy { getViewModelByClass(clazz, name, parameters) }

inline fun <reified T : ViewModel> LifecycleOwner.viewModel(name: String = "",
                                                            noinline parameters: ParameterDefinition = emptyParameterDefinition()) =
    viewModelByClass(T::class, name, parameters)
