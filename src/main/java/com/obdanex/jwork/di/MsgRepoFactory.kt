/*
 * Builds a MsgRepo for Koin by resolving the MsgService under the empty name, the Retrofit-backed
 * singleton from RemoteModule. Each invoke constructs a fresh repo.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.remote.api.MsgService
import com.obdanex.jwork.model.repository.MsgRepo
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class MsgRepoFactory(
		private val definition: ModuleDefinition) : Function1<ParameterList, MsgRepo> {
  /**
   * The ParameterList argument is unused, so every call yields an equivalent repo.
   */
  override operator fun invoke(it: ParameterList): MsgRepo {
  	return MsgRepo(this.definition.koinContext.instanceRegistry.resolve<MsgService>(InstanceRequest("", MsgService::class, null, emptyParameterDefinition())))
  }
}
