/*
 * Base fragment that inflates a data-binding layout and binds it to the view lifecycle. Once the
 * host activity exists, it calls initView. The order matters: onCreateView assigns mBinding, then
 * onActivityCreated assigns mContext before calling initView, so initView can use both. It also
 * sets the navigation bar colour and reports page start and end to Statistics on resume and pause
 * under getPageName. Typed arguments are read through autoWired.
 */
package com.obdanex.jwork.lib.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.obdanex.jwork.R
import com.obdanex.jwork.helper.presenter.Presenter
import com.obdanex.jwork.lib.analytics.Statistics

abstract class BaseFragment<VB : ViewDataBinding> : ImmersionFragment(), Presenter {

    protected var isPrepared = false

    protected var hasLoadOnce = false

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB

    protected lateinit var mContext: Context

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.navigationBarColor(R.color.colorPrimary)
        bar.init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fails fast when the fragment is not attached, so initView never runs with mContext
        // unset.
        mContext = activity ?: throw Exception("activity 为null")
        initView()
    }


    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent and attachToRoot false, the root becomes the fragment's view and gets
        // no layout params from the container.
        mBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            null,
            false
        )
        mBinding.executePendingBindings()
        // LiveData in bindings follows the fragment's view lifecycle, so observers end with the view.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onClick(v: View) {
    }

    /**
     * 绘制view
     */
    abstract fun initView()

    abstract fun getLayoutId(): Int

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same name, so getPageName should return the
        // same value on each call.
        Statistics.onPageStart(getPageName())
    }

    override fun onPause() {
        super.onPause()
        Statistics.onPageEnd(getPageName())
    }

    /**
     * 获取统计打点的页面名称
     */
    open fun getPageName(): String {
        // Placeholder name used by every subclass that does not override this, so those pages are
        // counted under one name.
        return "未定义"
    }

    /**
     * 从arguments中按key读取参数，没有arguments时返回null
     */
    protected fun <T> autoWired(key: String, o: T? = null): T? {
        // When arguments is null, the result is null and the default o is not applied.
        return if (arguments != null) {
            findWired(arguments!!, key, o)
        } else null
    }

    /**
     * A key that is absent or maps to null keeps the default o; otherwise the stored value
     * replaces it.
     */
    private fun <T> findWired(bundle: Bundle, key: String, o: T? = null): T? {
        var value: T? = o
        if (bundle.get(key) != null) {
            try {
                value = bundle.get(key) as T
            } catch (ex: ClassCastException) {
                ex.printStackTrace()
                value = null
            }

        }
        return value
    }
}
