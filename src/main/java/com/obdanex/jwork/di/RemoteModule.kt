/*
 * Registers the network layer in Koin as one Retrofit singleton plus five service singletons
 * generated from it. Every definition is lazy, so nothing is built until first resolved. All
 * services resolve the same Retrofit and therefore share its base URL and provider setup. Creating
 * the Retrofit requires both the Android application and an MMKV instance to be available in the
 * context.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.helper.network.NetMgr
import com.obdanex.jwork.model.remote.BaseNetProvider
import com.obdanex.jwork.model.remote.api.ApiService
import com.obdanex.jwork.model.remote.api.HrService
import com.obdanex.jwork.model.remote.api.MsgService
import com.obdanex.jwork.model.remote.api.UpdateService
import com.obdanex.jwork.model.remote.api.UserService
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidApplication
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

internal object RemoteModule : Function1<ModuleDefinition, Unit> {
  override fun invoke(module: ModuleDefinition) {
    // The base URL and a BaseNetProvider, built from the application and the resolved MMKV, go to
    // NetMgr. The returned Retrofit is the instance every definition below resolves.
    module.single(name = "", override = false, createOnStart = false) {
    	NetMgr.getRetrofit("https://api.service.example:18001/", BaseNetProvider(module.androidApplication(), module.koinContext.instanceRegistry.resolve<MMKV>(InstanceRequest("", MMKV::class, null, emptyParameterDefinition()))))
    }
    module.single(name = "", override = false, createOnStart = false) {
    	// Retrofit.create generates an implementation of the UserService interface. Each following
    	// definition repeats this pattern, differing only in the interface class.
    	module.koinContext.instanceRegistry.resolve<Retrofit>(InstanceRequest("", Retrofit::class, null, emptyParameterDefinition())).create(UserService::class.java)
    }
    module.single(name = "", override = false, createOnStart = false) {
    	module.koinContext.instanceRegistry.resolve<Retrofit>(InstanceRequest("", Retrofit::class, null, emptyParameterDefinition())).create(ApiService::class.java)
    }
    module.single(name = "", override = false, createOnStart = false) {
    	module.koinContext.instanceRegistry.resolve<Retrofit>(InstanceRequest("", Retrofit::class, null, emptyParameterDefinition())).create(UpdateService::class.java)
    }
    module.single(name = "", override = false, createOnStart = false) {
    	module.koinContext.instanceRegistry.resolve<Retrofit>(InstanceRequest("", Retrofit::class, null, emptyParameterDefinition())).create(HrService::class.java)
    }
    module.single(name = "", override = false, createOnStart = false) {
    	module.koinContext.instanceRegistry.resolve<Retrofit>(InstanceRequest("", Retrofit::class, null, emptyParameterDefinition())).create(MsgService::class.java)
    }
  }
}
