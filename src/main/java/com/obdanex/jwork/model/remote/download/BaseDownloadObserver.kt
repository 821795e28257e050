/*
 * Adapts an RxJava Observer for downloads: each emitted item goes to onDownloadSuccess and errors
 * go to onDownloadError. Completion is ignored, and subclasses must handle onSubscribe themselves.
 */
package com.obdanex.jwork.model.remote.download

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseDownloadObserver<T> : Observer<T> {
    override fun onComplete() {
    }

    override fun onNext(t: T) {
        onDownloadSuccess(t)
    }

    override fun onError(e: Throwable) {
        onDownloadError(e)
    }

    abstract override fun onSubscribe(d: Disposable)

    protected abstract fun onDownloadSuccess(t: T)

    protected abstract fun onDownloadError(e: Throwable)
}
