/*
 * Builds a UserRepo for Koin from a remote UserService and a local UserDao, both resolved from the
 * module's registry under the empty name. Each invoke makes a new repo.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.local.dao.UserDao
import com.obdanex.jwork.model.remote.api.UserService
import com.obdanex.jwork.model.repository.UserRepo
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class UserRepoFactory(
		private val definition: ModuleDefinition) : Function1<ParameterList, UserRepo> {
  override operator fun invoke(it: ParameterList): UserRepo {
  	// The incoming ParameterList is unused. The service goes first and the DAO second, matching
  	// the constructor's argument order.
  	return UserRepo(this.definition.koinContext.instanceRegistry.resolve<UserService>(InstanceRequest("", UserService::class, null, emptyParameterDefinition())),
      this.definition.koinContext.instanceRegistry.resolve<UserDao>(InstanceRequest("", UserDao::class, null, emptyParameterDefinition())))
  }
}
