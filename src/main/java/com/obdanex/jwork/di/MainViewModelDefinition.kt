/*
 * Serves MainViewModel to Koin, combining an ApiRepo and a MsgRepo that are resolved from the
 * module's instance registry on each invocation.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.model.repository.MsgRepo
import com.obdanex.jwork.view.home.viewmodel.MainViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class MainViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> MainViewModel {
    /**
     * Both lookups request their type by class with an empty parameter definition, and ApiRepo is
     * resolved first, then MsgRepo, following the constructor's order.
     */
    override fun invoke(p1: ParameterList) =
        MainViewModel(
            module.koinContext.instanceRegistry.resolve<ApiRepo>(
                InstanceRequest("", ApiRepo::class, null, emptyParameterDefinition())),
            module.koinContext.instanceRegistry.resolve<MsgRepo>(
                InstanceRequest("", MsgRepo::class, null, emptyParameterDefinition())))
}
