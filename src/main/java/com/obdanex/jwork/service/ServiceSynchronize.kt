/*
 * Background service that syncs email folders on a repeating timer. asyncLoad stores the sync
 * period and starts the service with a target folder and an initial delay. onStartCommand then
 * schedules a java.util.Timer, and each tick posts syncFolders to LApp.handler. syncFolders pages
 * folders through EmailRepo on an Rx Single, and folderRunning blocks overlapping runs. When a run
 * finishes, the timer is rescheduled if the stored period has changed.
 */
package com.obdanex.jwork.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.obdanex.jwork.LApp
import com.obdanex.jwork.extens.autoFolderType
import com.obdanex.jwork.extens.getEmailSyncTime
import com.obdanex.jwork.extens.setEmailSyncTime
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.model.repository.EmailRepo

import io.reactivex.Single

import java.util.TimerTask

import org.koin.android.ext.android.inject

class ServiceSynchronize : ServiceBase() {

    private val repo: EmailRepo by inject()

    companion object {
        // 立即刷新邮件收取间隔时间设置
        fun asyncLoad(
            context: Context,
            folder: Long = 0,
            delay: Long,
            period: Long
        ) {
            // startFolderTimer reads this stored period back as the timer rate, so it is written
            // before the service is started.
            setEmailSyncTime(LApp.instance().mmkv, period)
            val intent = Intent(context, ServiceSynchronize::class.java).setAction("async_load")
            intent.putExtra("async_folder", folder)
            intent.putExtra("async_delay", delay)
            context.startService(intent)
        }
    }

    val TAG = "ServiceSynchronize"
    private var timer: java.util.Timer? = null
    private var folderTask: TimerTask? = null

    /**
     * Read when the instance is created, which resolves the injected repo at that point.
     */
    private var syncTime = getEmailSyncTime(repo.mmkv)
    private var folderRunning = false
    private var async_folder: Long = 0

    private fun startFolderTimer(delay: Long) {
        // A running sync blocks restarts; its completion callbacks reschedule the timer if the
        // period has changed.
        if (folderRunning) {
            return
        }
        // Cancels any earlier schedule so that only one timer is active.
        stopFolderTimer()

        syncTime = getEmailSyncTime(repo.mmkv)
        timer = java.util.Timer()
        folderTask = object : TimerTask() {
            override fun run() {
                val startTime = System.currentTimeMillis()
                println("$TAG 开始同步")
                // The tick only posts the sync, so the logged cost covers posting, not syncing.
                LApp.handler.post {
                    syncFolders()
                }
                println("$TAG 结束同步 cost:${System.currentTimeMillis() - startTime}")
            }
        }
        // A negative delay is clamped to 0. Timer.scheduleAtFixedRate rejects a period of 0 or
        // less.
        timer?.scheduleAtFixedRate(folderTask, delay.coerceAtLeast(0), syncTime)
        println("$TAG 同步文件夹任务启动")
    }

    internal fun syncFolders() {
        if (folderRunning) {
            return
        }
        folderRunning = true
        Single.create<Boolean> {
            var done: Boolean
            val folders = repo.getFolders()
            folders.forEach { folder ->
                if (folder.type in autoFolderType && folder.changed || (async_folder > 0 && folder.id == async_folder)) {
                    var state = folder.syncState
                    // Pages until the sync state stops moving. If a call moves the state from A to
                    // B and the page is not last, the loop fetches again from B. An exception
                    // inside runCatching leaves done true, so the loop ends.
                    do {
                        done = true
                        kotlin.runCatching {
                            val op = repo.getFolderItems(folder)
                            if (!TextUtils.isEmpty(folder.syncState) && state != folder.syncState) {
                                op.data?.let {
                                    if (!it.last) {
                                        done = false
                                        state = folder.syncState
                                    }
                                }
                            }
                        }
                    } while (!done)
                }
            }
            // Always reports success, because failures were absorbed per folder.
            it.onSuccess(true)
        }.async().bindLifeCycle(this).subscribe({
            folderRunning = false
            // The new period is also passed as the first delay.
            if (syncTime != getEmailSyncTime(repo.mmkv)) {
                startFolderTimer(getEmailSyncTime(repo.mmkv))
            }

        }, {
            folderRunning = false
            if (syncTime != getEmailSyncTime(repo.mmkv)) {
                startFolderTimer(getEmailSyncTime(repo.mmkv))
            }
        })
    }

    private fun stopFolderTimer() {
        try {
            timer?.cancel()
            timer?.purge()
            folderTask?.cancel()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // A cancelled Timer cannot be rescheduled, so startFolderTimer always creates a fresh
            // one.
            timer = null
            folderTask = null
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        stopFolderTimer()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        println("$TAG, action:$action, flags:$flags, startId:$startId")
        super.onStartCommand(intent, flags, startId)
        when (action) {
            "async_load" -> {
                // The requested folder stays set for later ticks until the next async_load
                // replaces it.
                async_folder = intent?.getLongExtra("async_folder", 0) ?: 0
                startFolderTimer(intent?.getLongExtra("async_delay", 0) ?: 0)
            }
        }

        // The system may restart the service with a null intent.
        return START_STICKY
    }
}
