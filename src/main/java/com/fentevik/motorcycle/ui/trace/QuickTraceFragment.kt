/*
 * Shows a map centred on one device and keeps drawing its live trace there. The view model is
 * scoped to the activity and built from the device passed in the fragment arguments. Once the map
 * is ready, changes to the device or to the trace points are debounced into a single redraw on the
 * main thread. Each redraw replaces the device marker and the track polyline and then moves the
 * camera to the device. The subscription is disposed when the view is destroyed, and user
 * visibility changes are forwarded to the view model.
 */
package com.fentevik.motorcycle.ui.trace

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cn.selrora.common.ui.base.UserVisibleLifecycle
import cn.selrora.maplib.location.LocationClient
import cn.selrora.maplib.map.MapOptions
import cn.selrora.maplib.map.MapWrapper
import cn.selrora.maplib.map.Marker
import cn.selrora.maplib.map.MarkerOptions
import cn.selrora.maplib.map.Polyline
import cn.selrora.maplib.map.PolylineOptions
import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.data.api.model.Device
import com.fentevik.motorcycle.databinding.QuickTraceFragmentBinding
import com.fentevik.motorcycle.ui.analyze.DeviceArguments
import com.fentevik.motorcycle.ui.base.DataBindingFragment
import com.fentevik.motorcycle.util.RxUtil
import com.fentevik.motorcycle.view.fragment.LocationMapFragment
import com.fentevik.motorcycle.view.fragment.MarkerBitmapGenerator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class QuickTraceFragment : DataBindingFragment<QuickTraceFragmentBinding>(R.layout.quick_trace_fragment),
    MapWrapper.OnMapReadyCallback {

    companion object {
        /**
         * The polyline's z index is lower than the marker's, so the marker is drawn on top of the
         * track.
         */
        private const val Z_INDEX_POLYLINE = 4
        private const val Z_INDEX_MARKER = 5

        @JvmStatic
        fun newInstance(device: Device): QuickTraceFragment {
            return QuickTraceFragment().also {
                it.arguments = DeviceArguments.newArgs(device)
            }
        }
    }

    lateinit var vm: QuickTraceViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity, so fragments in the same activity get the same
        // instance. The factory only runs when no instance exists yet, so later fragments do not
        // replace the device it was first built with.
        vm = ViewModelProviders.of(
            requireActivity(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return QuickTraceViewModel(DeviceArguments.getDevice(arguments)) as T
                }
            })[QuickTraceViewModel::class.java]
        // The map opens at the device's position at zoom 15 with high-accuracy location enabled.
        // onMapReady is called back once the map is available.
        LocationMapFragment.installToLayout(
            childFragmentManager,
            R.id.rootLayout,
            LocationMapFragment.Options()
                .enableMyLocation(true)
                .accuracy(LocationClient.Accuracy.HIGH)
                .mapOptions(MapOptions().latLngZoom(vm.device.get()!!.latLng, 15))
        ).getMapAsync(this)
        UserVisibleLifecycle(this).apply { setObserver(vm) }
        binding.apply {
            this.vm = this@QuickTraceFragment.vm
            view = this@QuickTraceFragment
        }
    }

    /**
     * The marker and polyline are locals captured by the subscriber. This lets each redraw remove
     * the previous ones before adding new ones, so only one of each is ever on the map.
     */
    override fun onMapReady(map: MapWrapper) {
        var marker: Marker? = null
        var polyline: Polyline? = null
        val generator = MarkerBitmapGenerator(context)
        // Debouncing by 16 ms merges bursts of device and point updates into one redraw. Redrawing
        // once per change would add and remove map objects repeatedly.
        Observable.merge(RxUtil.wrap(vm.device, true), RxUtil.wrap(vm.points))
            .debounce(16, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .`as`(RxUtil.autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                val device = vm.device.get()!!
                marker?.remove()
                val outPoint = MarkerBitmapGenerator.getLocalOutPointF()
                val icon = generator.set(device).generate(outPoint)
                marker = map.addMarker(
                    MarkerOptions().zIndex(Z_INDEX_MARKER).anchor(outPoint.x, outPoint.y)
                        .iconBitmap(icon)
                        .position(vm.points.lastOrNull() ?: device.latLng)
                )
                polyline?.remove()
                // A line needs at least two points. With zero or one point, the old line is
                // removed and no new one is drawn.
                if (vm.points.size > 1) {
                    polyline = map.addPolyline(
                        PolylineOptions().zIndex(Z_INDEX_POLYLINE)
                            .points(vm.points)
                            .color(ContextCompat.getColor(context!!, R.color.polyline_orange))
                            .width(5)
                    )
                }
                map.newLatLng(device.latLng, 300)
            }
    }
}
