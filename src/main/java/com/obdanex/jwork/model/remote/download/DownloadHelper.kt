/*
 * Wraps a Retrofit DownloadService whose OkHttp client carries a DownloadInterceptor built with
 * the same listener, so progress reaches it while the body is read. downloadFile tells the
 * listener the download started and fetches on an io thread. Its map step writes the body to disk.
 * It then switches to the main thread, where the observer hands the File or the error to the
 * listener.
 */
package com.obdanex.jwork.model.remote.download

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Streams a file to fileDir/fileName off the main thread; the listener hears progress (through
 * DownloadInterceptor) and the end, both on the main thread.
 */
class DownloadHelper(baseUrl: String, private val listener: DownloadListener) {
    private val service = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(DownloadInterceptor(listener))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(DownloadService::class.java)

    fun downloadFile(url: String, fileDir: String, fileName: String) {
        // Called on the caller's thread, before the request is made.
        listener.onStartDownload()
        service.download(url)
            .subscribeOn(Schedulers.io())
            .map { body ->
                File(fileDir, fileName).apply {
                    // Creates any missing parent folders. The nested use blocks close both the
                    // network stream and the file stream, even if the copy throws.
                    parentFile?.mkdirs()
                    body.byteStream().use { input -> outputStream().use { input.copyTo(it) } }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseDownloadObserver<File>() {
                // The Disposable is not stored, so nothing here cancels a running download.
                override fun onSubscribe(d: Disposable) {}

                override fun onDownloadSuccess(t: File) = listener.onFinishDownload(t)

                override fun onDownloadError(e: Throwable) = listener.onFail(e)
            })
    }
}
