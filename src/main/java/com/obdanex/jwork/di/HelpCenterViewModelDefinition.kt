/*
 * Produces HelpCenterViewModel objects for Koin, and each call resolves ApiRepo from the stored
 * module's registry and passes it to the constructor.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.view.help.viewmodel.HelpCenterViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class HelpCenterViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> HelpCenterViewModel {
    override fun invoke(p1: ParameterList): HelpCenterViewModel {
        // The request names ApiRepo by class and supplies no parameters.
        return HelpCenterViewModel(module.koinContext.instanceRegistry.resolve<ApiRepo>(
            InstanceRequest("", ApiRepo::class, null, emptyParameterDefinition())))
    }
}
