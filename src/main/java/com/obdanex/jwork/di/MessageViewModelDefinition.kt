/*
 * Builds MessageViewModel for Koin from a MsgRepo and an MMKV store, each looked up in the stored
 * module's instance registry at call time.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.repository.MsgRepo
import com.obdanex.jwork.view.message.viewmodel.MessageViewModel
import com.tencent.mmkv.MMKV
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class MessageViewModelDefinition(private val module: ModuleDefinition): (ParameterList) -> MessageViewModel {
    /**
     * MsgRepo is resolved before MMKV, neither lookup passes parameters, and the resolved objects
     * go straight into a new MessageViewModel on each call.
     */
    override fun invoke(p1: ParameterList) =
        MessageViewModel(
            module.koinContext.instanceRegistry.resolve<MsgRepo>(
                InstanceRequest("", MsgRepo::class, null, emptyParameterDefinition())),
            module.koinContext.instanceRegistry.resolve<MMKV>(
                InstanceRequest("", MMKV::class, null, emptyParameterDefinition())))
}
