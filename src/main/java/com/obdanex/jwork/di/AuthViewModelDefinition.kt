/*
 * Creates an AuthViewModel for Koin from two registry lookups, a UserRepo and an MMKV store, both
 * taken from the module's context when invoked.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.UserRepo
import com.obdanex.jwork.view.auth.viewmodel.AuthViewModel
import com.tencent.mmkv.MMKV
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AuthViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> AuthViewModel {
    /**
     * Kotlin evaluates arguments left to right, so UserRepo is resolved before MMKV, and their
     * positions must match the AuthViewModel constructor's parameter order.
     */
    override fun invoke(p1: ParameterList) =
        AuthViewModel(
            module.koinContext.instanceRegistry.resolve<UserRepo>(
                InstanceRequest("", UserRepo::class, null, emptyParameterDefinition())),
            module.koinContext.instanceRegistry.resolve<MMKV>(
                InstanceRequest("", MMKV::class, null, emptyParameterDefinition())))
}
