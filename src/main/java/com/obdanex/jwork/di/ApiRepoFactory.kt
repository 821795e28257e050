/*
 * Builds an ApiRepo for Koin by resolving the ApiService registered under the empty name. A new
 * repo is constructed on every invoke.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.remote.api.ApiService
import com.obdanex.jwork.model.repository.ApiRepo
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ApiRepoFactory(
		private val definition: ModuleDefinition) : Function1<ParameterList, ApiRepo> {
  /**
   * The ParameterList is ignored, so caller-supplied parameters never change the result.
   */
  override operator fun invoke(it: ParameterList): ApiRepo {
  	return ApiRepo(this.definition.koinContext.instanceRegistry.resolve<ApiService>(InstanceRequest("", ApiService::class, null, emptyParameterDefinition())))
  }
}
