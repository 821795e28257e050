package com.obdanex.jwork.model.remote.download

import java.io.File

/**
 * description：监听下载进度
 */
interface DownloadListener {

    /**
     * 开始下载
     */
    fun onStartDownload()

    /**
     * 当前下载进度
     */
    fun onProgress(progress: Int)

    /**
     * 完成下载
     */
    fun onFinishDownload(file: File)

    /**
     * 下载失败
     */

    fun onFail(ex: Throwable)
}
