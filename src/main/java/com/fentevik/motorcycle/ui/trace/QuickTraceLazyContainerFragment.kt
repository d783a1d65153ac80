/*
 * Acts as a lazy container that creates its quick trace child only when it is needed. The child is
 * built for the device held by the enclosing VideoFragment's view model. While the view exists,
 * the view is tagged with this fragment, and the tag is cleared again when the view is destroyed.
 */
package com.fentevik.motorcycle.ui.trace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.selrora.common.util.findParent
import cn.selrora.common.widget.LazyContainerFragment
import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.ui.video.VideoFragment

class QuickTraceLazyContainerFragment : LazyContainerFragment() {
    /**
     * This throws if the container is not nested under a VideoFragment or if that view model's
     * device is null.
     */
    override fun onCreateChildFragment(): Fragment =
        requireNotNull(findParent(VideoFragment::class.java)).vm.let {
            QuickTraceFragment.newInstance(it.device.get()!!)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_quick_trace_lazy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTag(R.id.view_attached_fragment, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the tag stops the view from keeping a reference to this fragment after the view
        // is destroyed.
        view?.setTag(R.id.view_attached_fragment, null)
    }
}
