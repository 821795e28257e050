/*
 * Koin definitions that wire the app together: view models, repositories, remote services and
 * local storage. getAppModule hands the four modules over as one list, which Koin loads at
 * startup. Each get() call is matched by type across every loaded module, so a view model only
 * resolves if the module providing its dependencies is loaded too.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.local.AppDatabase
import com.obdanex.jwork.model.local.email.DB
import com.tencent.mmkv.MMKV
import com.obdanex.jwork.model.local.dao.ContactDao
import com.obdanex.jwork.model.remote.api.UpdateService
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.model.repository.EmailRepo
import com.obdanex.jwork.model.repository.HrRepo
import com.obdanex.jwork.model.repository.UserRepo
import com.obdanex.jwork.view.email.viewmodel.EmailSendViewModel
import com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel
import com.obdanex.jwork.view.erp.viewmodel.MailListViewModel
import com.obdanex.jwork.view.erp.viewmodel.MealOfferViewModel
import com.obdanex.jwork.view.feedback.viewmodel.FeedBackViewModel
import com.obdanex.jwork.view.hr.viewmodel.HrViewModel
import com.obdanex.jwork.view.setting.viewmodel.SettingViewModel
import com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel
import com.obdanex.jwork.view.user.viewmodel.UserViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.ext.koin.viewModel
import org.koin.dsl.module.module

// The module's pieces joined: the view models of the *Definition classes and of App_module.kt, the
// repositories of the *Factory classes and the remote singles of RemoteModule.
val viewModelModule = module {
    viewModel(definition = ApplicationViewModelDefinition(this))
    viewModel(definition = AssetsViewModelDefinition(this))
    viewModel(definition = AuthViewModelDefinition(this))
    viewModel(definition = ErpViewModelDefinition(this))
    viewModel(definition = HelpCenterViewModelDefinition(this))
    viewModel(definition = IssuesInfoViewModelDefinition(this))
    viewModel(definition = JstWebViewModelDefinition)
    viewModel(definition = LoginViewModelDefinition(this))
    viewModel(definition = MainViewModelDefinition(this))
    viewModel(definition = MessageViewModelDefinition(this))
    // Each untyped get() resolves to whatever type the constructor parameter in that position
    // expects, so changing a constructor's parameter types changes which definitions are looked
    // up.
    viewModel { UpdateViewModel(get<UpdateService>(), get()) }
    viewModel { FeedBackViewModel(get<ApiRepo>()) }
    viewModel { UserViewModel(get(), get<UserRepo>()) }
    viewModel { MealOfferViewModel(get<ApiRepo>(), get()) }
    viewModel { MailListViewModel(get<ApiRepo>(), get<ContactDao>(), get()) }
    viewModel { HrViewModel(get<HrRepo>(), get()) }
    viewModel { SettingViewModel(get<ApiRepo>(), get()) }
    viewModel { EmailViewModel(get(), get<EmailRepo>()) }
    viewModel { EmailSendViewModel(get(), get<EmailRepo>()) }
    viewModel { EmailSignerViewModel(get(), get<EmailRepo>()) }
}

/**
 * Factory definitions create a new repository on every injection, unlike the single definitions in
 * localModule.
 */
val repoModule = module {
    factory(definition = UserRepoFactory(this))
    factory(definition = ApiRepoFactory(this))
    factory(definition = HrRepoFactory(this))
    factory(definition = MsgRepoFactory(this))
    factory(definition = EmailRepoFactory(this))
}

val remoteModule = module(definition = RemoteModule)

val localModule = module {
    // Both databases are built from the application context, so one instance lives for the whole
    // process.
    single { AppDatabase.getInstance(androidApplication()) }
    single { DB.getInstance(androidApplication()) }
    // One MMKV store named after the package, opened in multi-process mode so that every process
    // of the app sees the same data.
    single { MMKV.mmkvWithID(androidApplication().packageName, MMKV.MULTI_PROCESS_MODE) }
    // Each DAO is taken from the database single above it, so all injections share that database's
    // DAO.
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

/**
 * Java callers see this function as appModules() instead of getAppModule().
 */
@JvmName("appModules")
fun getAppModule() = appModule
