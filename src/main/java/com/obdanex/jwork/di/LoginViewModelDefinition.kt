/*
 * Constructs a LoginViewModel for Koin, pulling a UserRepo and an MMKV store from the module's
 * instance registry whenever it is invoked.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.UserRepo
import com.obdanex.jwork.view.auth.viewmodel.LoginViewModel
import com.tencent.mmkv.MMKV
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class LoginViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> LoginViewModel {
    /**
     * UserRepo is resolved before MMKV, and the two must stay in the constructor's parameter
     * order; each call yields a new view model.
     */
    override fun invoke(p1: ParameterList) =
        LoginViewModel(
            module.koinContext.instanceRegistry.resolve<UserRepo>(
                InstanceRequest("", UserRepo::class, null, emptyParameterDefinition())),
            module.koinContext.instanceRegistry.resolve<MMKV>(
                InstanceRequest("", MMKV::class, null, emptyParameterDefinition())))
}
