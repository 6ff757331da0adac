/*
 * Base fragment that inflates its layout, keeps its host as a BaseActivity and defers lazyLoad
 * until the view exists and the fragment is visible. Visibility comes from setUserVisibleHint when
 * used in a ViewPager, or from onResume. Whichever of these or onViewCreated arrives last while
 * the others already hold triggers the load, and lazyLoad runs at most once per instance.
 */
package com.priralix.antpay.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment的基类
 */
abstract class BaseLazyFragment : Fragment() {
    protected abstract fun initView()
    protected abstract fun layoutId(): Int
    protected abstract fun lazyLoad()

    lateinit var mContentView: View

    var isViewCreated = false//界面是否创建完成
    private var isVisibleToUser = false//是否对用户可见
    private var isFirstLoad = true//记录Fragment是否第一次加载数据

    lateinit var mActivity: BaseActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContentView = inflater.inflate(layoutId(), null, false)
        // The host must be a BaseActivity, otherwise this cast throws.
        mActivity = activity as BaseActivity
        return mContentView
    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     * @param isVisibleToUser  是否显示出来了
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        onLazyLoad()
    }

    override fun onResume() {
        super.onResume()
        // Resuming counts as visible, so outside a ViewPager the load fires on the first resume
        // after the view exists.
        isVisibleToUser = true
        onLazyLoad()
    }

    private fun onLazyLoad() {
        //所有条件满足，才能加载数据
        if (isVisibleToUser && isViewCreated && isFirstLoad) {
            // The flag is cleared before lazyLoad runs and is never reset, so later resumes or
            // visibility changes do not reload.
            isFirstLoad = false
            lazyLoad()
        }
    }

    /**
     * onViewCreated在onCreateView之后
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        initView()
        onLazyLoad()
    }

}
