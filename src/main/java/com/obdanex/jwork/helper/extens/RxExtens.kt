/*
 * Bridges RxJava, AutoDispose and LiveData for network and UI code. `async` runs work on the io
 * scheduler and delivers on the main thread. `check` turns a `BaseResponse` with a nonzero code
 * into an `ApiException`, and `getData` unwraps it. `check` has to come before `getData`, because
 * the code is gone after unwrapping. `bindLifeCycle` goes last, since it returns a subscribe proxy
 * rather than a `Single`. The LiveData helpers convert to a Flowable and write values from any
 * thread.
 */
package com.obdanex.jwork.helper.extens

import android.content.DialogInterface
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.framework.lib.util.ExitUtil
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.extens.startBrowser
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.model.data.BaseResponse
import com.obdanex.jwork.model.remote.BaseNetProvider
import com.obdanex.jwork.model.remote.exception.ApiException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Subscription happens on io, each item is shifted by `withDelay` ms, and then it is delivered on
 * the main thread. With the default 0 the items still pass through the delay operator.
 */
fun <T> Flowable<T>.async(withDelay: Long = 0L): Flowable<T> {
    return this.subscribeOn(Schedulers.io())
            .delay(withDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * For example, `withDelay = 300` delivers the success value on the main thread about 300 ms after
 * upstream produces it.
 */
fun <T> Single<T>.async(withDelay: Long = 0L): Single<T> {
    return this.subscribeOn(Schedulers.io())
            .delay(withDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Throwing inside `doOnSuccess` turns the success into `onError`. Code 0 passes through unchanged.
 * A known code uses the message from `BaseNetProvider.ERROR`; an unknown code uses `msg`, or the
 * fixed fallback text when `msg` is null.
 */
fun <T> Single<BaseResponse<T>>.check(): Single<BaseResponse<T>> {
    return this.doOnSuccess {
        val code = it.code
        if (it.code != 0) {
            val error = BaseNetProvider.ERROR[it.code]
            throw if (error != null) {
                // The dialog is only queued through `LApp.handler`. The `ApiException` is still
                // thrown at once, so the subscriber's error path runs whether or not the user
                // answers, and nothing is shown unless the current activity is a `BaseActivity`.
                if (code == 1006 || code == 1007) {
                    val activity = ExitUtil.getInstance().curActivity()
                    if (activity is BaseActivity<*>) {
                        LApp.handler.post {
                            activity.showYesOrNoDialog(error, activity.getString(R.string.yes), activity.getString(R.string.no), "点击确认将跳转至密码修改界面", DialogInterface.OnClickListener { dialog, which ->
                                when (which) {
                                    // Only the positive button acts. Thanks to `finally`, the
                                    // activity finishes even when opening the browser throws.
                                    DialogInterface.BUTTON_POSITIVE -> {
                                        try {
                                            startBrowser(activity, "https://mail.corp.example/owa/auth/expiredpassword.aspx")
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        } finally {
                                            activity.finish()
                                        }
                                    }
                                }
                            }, null, false)
                        }
                    }
                }
                ApiException(error)
            } else ApiException(it.msg ?: "服务请求失败")
        }
    }
}

/**
 * RxJava's `map` rejects null results, so a response whose `data` is null ends in `onError` with a
 * `NullPointerException`.
 */
fun <T> Single<out BaseResponse<out T>>.getData(): Single<T> {
    return this.map {
        it.data
    }
}

/**
 * AutoDispose disposes the subscription when the owner reaches `ON_DESTROY`. Because `as` returns
 * a proxy, no operators can follow this call.
 */
fun <T> Single<T>.bindLifeCycle(owner: LifecycleOwner): SingleSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}

/**
 * Lets Java callers use the extension as a plain static call.
 */
@JvmName("bindLifeCycleOf")
fun <T> bindLifeCycle(single: Single<T>, owner: LifecycleOwner) = single.bindLifeCycle(owner)

fun <T> Observable<T>.bindLifeCycle(owner: LifecycleOwner): ObservableSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}

/**
 * `observeForever` is not tied to any lifecycle, so the observer stays until the Flowable is
 * cancelled. LiveData requires this registration on the main thread, so the Flowable must be
 * subscribed there, not on io. Null values are skipped, and LATEST keeps only the newest value for
 * a slow consumer.
 */
fun <T> LiveData<T>.toFlowable(): Flowable<T> =
        Flowable.create({ emitter ->
            val observer = Observer<T> { value: T? ->
                if (value != null) {
                    emitter.onNext(value)
                }
            }

            observeForever(observer)

            // Observer removal has to run on the main thread.
            emitter.setCancellable {
                // `MainThreadDisposable` runs `onDispose` directly on the main thread, or posts it
                // there when cancellation comes from another thread.
                object : MainThreadDisposable() {
                    override fun onDispose() = removeObserver(observer)
                }.dispose()
            }
        }, BackpressureStrategy.LATEST)

/**
 * Off the main thread `postValue` is used. Several posts made before the main thread runs are
 * merged, so observers may see only the last one.
 */
infix fun <T> MutableLiveData<T>.set(v: T) {
    if (ArchTaskExecutor.getInstance().isMainThread) {
        this.value = v
    } else {
        this.postValue(v)
    }
}

fun <T> MutableLiveData<T>.get(): T? = this.value

/**
 * Returns a new `MediatorLiveData` seeded with `t` rather than touching the receiver. Setting
 * `value` here requires the main thread.
 */
fun <T> MutableLiveData<T>.init(t: T? = null): MediatorLiveData<T> = MediatorLiveData<T>().apply { value = t }

@JvmName("initOf")
fun <T> init(live: MutableLiveData<T>, t: T? = null) = live.init(t)

fun <T> get(live: LiveData<T>): T? = live.value
