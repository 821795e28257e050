/*
 * Builds an EmailRepo for Koin from an MMKV store and a DB, both resolved from the module's
 * registry under the empty name with no parameters. A new repo is made per invoke.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.local.email.DB
import com.obdanex.jwork.model.repository.EmailRepo
import com.tencent.mmkv.MMKV
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class EmailRepoFactory(
		private val definition: ModuleDefinition) : Function1<ParameterList, EmailRepo> {
  override operator fun invoke(it: ParameterList): EmailRepo {
  	// MMKV is passed first and DB second, matching the constructor order. If either cannot be
  	// resolved, the repo is not built.
  	return EmailRepo(this.definition.koinContext.instanceRegistry.resolve<MMKV>(InstanceRequest("", MMKV::class, null, emptyParameterDefinition())),
      this.definition.koinContext.instanceRegistry.resolve<DB>(InstanceRequest("", DB::class, null, emptyParameterDefinition())))
  }
}
