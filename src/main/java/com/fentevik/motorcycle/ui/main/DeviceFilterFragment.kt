/*
 * Shows the device filter screen by inflating a data-bound layout and giving the binding this
 * fragment and a DeviceFilterViewModel. It saves the view model's tree state when the screen
 * leaves view. Saving happens once, either when the fragment is hidden or when it stops while
 * still shown, so a hidden fragment that later stops does not save again.
 */
package com.fentevik.motorcycle.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.selrora.common.ui.base.BaseFragment
import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.databinding.FragmentDeviceFilterBinding
import com.fentevik.motorcycle.databinding.setLifecycleOwnerFuck

class DeviceFilterFragment : BaseFragment() {
    private lateinit var binding: FragmentDeviceFilterBinding
    private lateinit var vm: DeviceFilterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_filter, container, false)
        // The view model is scoped to this fragment, and init() is chained onto the lookup so the
        // binding below gets an initialised instance.
        vm = ViewModelProviders.of(this).get(DeviceFilterViewModel::class.java).init()
        binding.setLifecycleOwnerFuck(viewLifecycleOwner)
        binding.view = this
        binding.vm = vm
        return binding.root
    }

    /**
     * Closing the filter stores what was hidden or expanded; the map then shows only the devices
     * left visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            vm.saveTreeState()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isHidden) {
            vm.saveTreeState()
        }
    }

    fun onClick(v: View) {

    }

    companion object {
        fun newInstance(): DeviceFilterFragment {
            return DeviceFilterFragment()
        }
    }
}
