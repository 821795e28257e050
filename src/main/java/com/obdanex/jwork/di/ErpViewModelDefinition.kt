/*
 * Acts as the Koin factory for ErpViewModel, resolving ApiRepo through the module's instance
 * registry on every call.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.view.erp.viewmodel.ErpViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Takes the module rather than a repository, so the lookup is put off until Koin asks for the view
 * model.
 */
internal class ErpViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> ErpViewModel {
    override fun invoke(p1: ParameterList): ErpViewModel {
        return ErpViewModel(module.koinContext.instanceRegistry.resolve<ApiRepo>(
            InstanceRequest("", ApiRepo::class, null, emptyParameterDefinition())))
    }
}
