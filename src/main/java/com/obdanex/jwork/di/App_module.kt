/*
 * Declares two Koin modules that wire the data layer to the screens: repoModule builds
 * repositories, and viewModelModule builds view models that pull those repositories and other
 * dependencies from the container. Koin resolves each dependency when an instance is created, so
 * every type requested here must be defined in some loaded module, or creation throws.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.model.local.dao.ContactDao
import com.obdanex.jwork.model.remote.api.UpdateService
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.model.repository.EmailRepo
import com.obdanex.jwork.model.repository.HrRepo
import com.obdanex.jwork.model.repository.MsgRepo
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
import org.koin.android.viewmodel.ext.koin.viewModel
import org.koin.dsl.module.module

// Repositories are created anew for every request.
val repoModule = module {
    // Each repository takes one dependency from get(), whose type Koin infers from the constructor
    // parameter.
    factory<UserRepo> {
        UserRepo(get())
    }

    factory<ApiRepo> {
        ApiRepo(get())
    }

    factory<HrRepo> {
        HrRepo(get())
    }

    factory<MsgRepo> {
        MsgRepo(get())
    }

    factory<EmailRepo> {
        EmailRepo(get())
    }
}

/**
 * The viewModel definitions tie each instance to the Android ViewModel lifecycle, so it survives
 * configuration changes rather than being rebuilt on each request.
 */
val viewModelModule = module {
    viewModel {
        // An explicit type such as UpdateService names which definition is fetched; a bare get()
        // relies on the parameter type.
        UpdateViewModel(get<UpdateService>(), get())
    }

    viewModel {
        FeedBackViewModel(get<ApiRepo>())
    }

    viewModel {
        UserViewModel(get(), get<UserRepo>())
    }

    viewModel {
        MealOfferViewModel(get<ApiRepo>(), get())
    }

    viewModel {
        // Needs a ContactDao definition as well as ApiRepo, so the module providing it must also
        // be loaded.
        MailListViewModel(get<ApiRepo>(), get<ContactDao>(), get())
    }

    viewModel {
        HrViewModel(get<HrRepo>(), get())
    }

    viewModel {
        SettingViewModel(get<ApiRepo>(), get())
    }

    viewModel {
        EmailViewModel(get(), get<EmailRepo>())
    }

    viewModel {
        EmailSendViewModel(get(), get<EmailRepo>())
    }

    viewModel {
        EmailSignerViewModel(get(), get<EmailRepo>())
    }
}
