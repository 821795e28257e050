package com.obdanex.jwork.di

import com.obdanex.jwork.model.local.AppDatabase
import com.obdanex.jwork.model.local.email.DB
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module

val viewModelModule = module {
}

val repoModule = module {
}

val remoteModule = module {
}

val localModule = module {
    single { AppDatabase.getInstance(androidApplication()) }
    single { DB.getInstance(androidApplication()) }
    // One MMKV store named after the package, opened in multi-process mode so every app process
    // reads and writes the same data.
    single { MMKV.mmkvWithID(androidApplication().packageName, MMKV.MULTI_PROCESS_MODE) }
    // Each DAO is taken from the single database instance above, so all callers share it.
    single { get<AppDatabase>().userDao() }
    single { get<AppDatabase>().contactDao() }
    single { get<AppDatabase>().assetsCodeDao() }
    single { get<DB>().message() }
    single { get<DB>().folder() }
    single { get<DB>().attachment() }
    single { get<DB>().address() }
    single { get<DB>().signature() }

}

val appModule = listOf(viewModelModule, repoModule, remoteModule, localModule)
