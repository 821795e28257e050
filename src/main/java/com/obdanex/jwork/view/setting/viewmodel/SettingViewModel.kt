/*
 * Holds the notification toggle state and reports analytics events to the server. doEvent reads
 * the employee number and phone from MMKV, collects device, app and network details from
 * Statistics, and passes them with the event id and page name to ApiRepo. The resulting Single
 * goes through async() before it is returned.
 */
package com.obdanex.jwork.view.setting.viewmodel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obdanex.jwork.extens.empNo
import com.obdanex.jwork.extens.userPhone
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.lib.analytics.Statistics
import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.repository.ApiRepo
import com.obdanex.jwork.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.Single

class SettingViewModel(val repo: ApiRepo, val mmkv: MMKV) : BaseViewModel() {

    /**
     * The toggle starts as false through init().
     */
    val notifyOpen: MediatorLiveData<Boolean> = MutableLiveData<Boolean>().init(false)


    /**
     * The name parameter defaults to an empty string, and an explicit null is also sent as an
     * empty string.
     */
    fun doEvent(
        cxt: Context,
        eventId: String,
        name: String? = ""
    ): Single<BaseResponse<Any>> {
        // The arguments are positional, so reordering them would send values in the wrong fields.
        // Most nullable Statistics results fall back to empty strings.
        return repo.doEvent(
            mmkv.empNo,
            eventId,
            Statistics.getTimezone(cxt) ?: "",
            Statistics.getIpAddress(cxt) ?: "",
            Statistics.getDeviceModel() ?: "",//设备型号
            Statistics.getSystem() ?: "",//操作系统 Android
            Statistics.getSysVersion() ?: "",//操作系统版本
            Statistics.getSysLanguage() ?: "",//设备语言
            Statistics.getAppName(cxt) ?: "",//app名称
            Statistics.getAppVersion(cxt) ?: "",//app版本
            Statistics.getAppChannel(),//app渠道号
            Statistics.getDeviceId(cxt),//设备号
            Statistics.getInternet(cxt),//网络
            Statistics.getWIFISSID(cxt) ?: "",//wifi名称
            mmkv.userPhone,
            name ?: ""//页面名称
        ).async()
    }
}
