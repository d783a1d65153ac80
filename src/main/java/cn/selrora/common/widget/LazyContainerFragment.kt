/*
 * A fragment whose own view is an empty FrameLayout with a generated id and whose real content is
 * a child fragment created lazily. The first time setUserVisibleHint reports visible,
 * onCreateChildFragment is called and its result is added synchronously into the container. After
 * that, every visibility hint is forwarded to the child.
 */
package cn.selrora.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import cn.selrora.common.ui.base.BaseFragment
import cn.selrora.common.util.ResourceId

abstract class LazyContainerFragment : BaseFragment() {

    private var childFragment: Fragment? = null

    open fun getChildContainerId(): Int {
        // Needs onCreateView to have run. The default returns the generated root id, and an
        // override must return an id that ResourceId.isValid accepts.
        val id = view!!.id
        check(ResourceId.isValid(id)) { "$view 一定要指定id" }
        return id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            id = ViewCompat.generateViewId()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && childFragment == null) {
            // Committed now so the child is attached before the hint below is forwarded to it.
            childFragment = onCreateChildFragment().also { fragment ->

                childFragmentManager.beginTransaction()
                    .add(getChildContainerId(), fragment)
                    .commitNowAllowingStateLoss()
            }
        }

        childFragment?.let { fragment ->
            fragment.userVisibleHint = isVisibleToUser
            fragment.setMenuVisibility(isVisibleToUser)
        }
    }

    /**
     * 创建子fragment,在第一次对用户可见时调用
     *
     * @return 子fragment
     */
    abstract fun onCreateChildFragment(): Fragment
}
