/*
 * Builds an HrRepo for Koin by resolving the HrService under the empty name, the Retrofit-backed
 * singleton that RemoteModule registers. Each invoke constructs a fresh repo.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.remote.api.HrService
import com.obdanex.jwork.model.repository.HrRepo
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class HrRepoFactory(
		private val definition: ModuleDefinition) : Function1<ParameterList, HrRepo> {
  /**
   * Parameters passed by the caller are ignored.
   */
  override operator fun invoke(it: ParameterList): HrRepo {
  	return HrRepo(this.definition.koinContext.instanceRegistry.resolve<HrService>(InstanceRequest("", HrService::class, null, emptyParameterDefinition())))
  }
}
