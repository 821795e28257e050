/*
 * Builds IssuesInfoViewModel for Koin with an ApiRepo and an MMKV store, both resolved from the
 * module's instance registry each time the function runs.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.view.help.viewmodel.IssuesInfoViewModel
import com.tencent.mmkv.MMKV
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class IssuesInfoViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> IssuesInfoViewModel {
    /**
     * ApiRepo is resolved first and MMKV second, in the order the IssuesInfoViewModel constructor
     * takes them, and a new view model results on each call.
     */
    override fun invoke(p1: ParameterList) =
        IssuesInfoViewModel(
            module.koinContext.instanceRegistry.resolve<ApiRepo>(
                InstanceRequest("", ApiRepo::class, null, emptyParameterDefinition())),
            module.koinContext.instanceRegistry.resolve<MMKV>(
                InstanceRequest("", MMKV::class, null, emptyParameterDefinition())))
}
