/*
 * Builds an ApplicationViewModel on demand for the Koin container, resolving its ApiRepo from the
 * module's instance registry each time it is invoked.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.view.application.viewmodel.ApplicationViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Holds the module so the lookup runs against its Koin context at invoke time, not when this
 * factory is constructed.
 */
internal class ApplicationViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> ApplicationViewModel {
    override fun invoke(p1: ParameterList): ApplicationViewModel {
        return ApplicationViewModel(module.koinContext.instanceRegistry.resolve<ApiRepo>(
            InstanceRequest("", ApiRepo::class, null, emptyParameterDefinition())))
    }
}
