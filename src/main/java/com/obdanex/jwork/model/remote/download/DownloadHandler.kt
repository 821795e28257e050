package com.obdanex.jwork.model.remote.download

import android.os.Handler
import android.os.Looper

/**
 * Hands the progress read on the download thread to the listener on the main thread, where it
 * may touch views.
 */
class DownloadHandler : Handler(Looper.getMainLooper()) {
    private var listener: DownloadListener? = null

    fun initHandler(listener: DownloadListener) {
        this.listener = listener
    }

    fun onProgress(progress: Int) {
        post { listener?.onProgress(progress) }
    }
}
