/*
 * Supplies AssetsViewModel instances to Koin, each built around an ApiRepo looked up in the
 * module's instance registry.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AssetsViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> AssetsViewModel {
    override fun invoke(p1: ParameterList): AssetsViewModel {
        // A fresh view model is constructed per call, and the ApiRepo request asks by class with
        // an empty parameter definition.
        return AssetsViewModel(module.koinContext.instanceRegistry.resolve<ApiRepo>(
            InstanceRequest("", ApiRepo::class, null, emptyParameterDefinition())))
    }
}
