/*
 * Declares the typed binding for the fragment_my_location_map layout: public references to its map
 * views and two bindable variables, a location-visibility observable and the LocationMapFragment.
 * A concrete subclass supplies the setters. Every inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and uses the default component
 * when none is passed.
 */
package com.fentevik.motorcycle.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

/**
 * The view fields are final and set once in the constructor; only the two bindable fields change
 * afterwards.
 */
public abstract class FragmentMyLocationMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mapContainer;
    @NonNull
    public final com.fentevik.motorcycle.widget.CheckedImageView mapFence;
    @NonNull
    public final com.fentevik.motorcycle.widget.CheckedImageView mapPoi;
    @NonNull
    public final android.widget.ImageView mapSatellite;
    @NonNull
    public final android.widget.ImageView mapTraffic;
    @NonNull
    public final android.widget.ImageView myLocation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout otherContainer;
    @NonNull
    public final com.fentevik.motorcycle.widget.layout.AutoInvisibleLinearLayout otherToolButtonLayout;
    @NonNull
    public final android.widget.TextView serviceNotAvailableLayout;
    @NonNull
    public final com.fentevik.motorcycle.widget.layout.AutoInvisibleLinearLayout toolButtonLayout;
    /**
     * Holds the ObservableBoolean object rather than a plain boolean, so its state can change
     * after it is stored.
     */
    @Bindable
    protected ObservableBoolean mMyLocationShow;
    @Bindable
    protected com.fentevik.motorcycle.view.fragment.LocationMapFragment mView;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the views arrive already located.
     */
    protected FragmentMyLocationMapBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout mapContainer
        , com.fentevik.motorcycle.widget.CheckedImageView mapFence
        , com.fentevik.motorcycle.widget.CheckedImageView mapPoi
        , android.widget.ImageView mapSatellite
        , android.widget.ImageView mapTraffic
        , android.widget.ImageView myLocation
        , androidx.constraintlayout.widget.ConstraintLayout otherContainer
        , com.fentevik.motorcycle.widget.layout.AutoInvisibleLinearLayout otherToolButtonLayout
        , android.widget.TextView serviceNotAvailableLayout
        , com.fentevik.motorcycle.widget.layout.AutoInvisibleLinearLayout toolButtonLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
        this.mapFence = mapFence;
        this.mapPoi = mapPoi;
        this.mapSatellite = mapSatellite;
        this.mapTraffic = mapTraffic;
        this.myLocation = myLocation;
        this.otherContainer = otherContainer;
        this.otherToolButtonLayout = otherToolButtonLayout;
        this.serviceNotAvailableLayout = serviceNotAvailableLayout;
        this.toolButtonLayout = toolButtonLayout;
    }
    public abstract void setMyLocationShow(@Nullable ObservableBoolean MyLocationShow);

    @Nullable
    public ObservableBoolean getMyLocationShow() {
        return mMyLocationShow;
    }

    public abstract void setView(@Nullable com.fentevik.motorcycle.view.fragment.LocationMapFragment View);

    @Nullable
    public com.fentevik.motorcycle.view.fragment.LocationMapFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentMyLocationMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyLocationMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyLocationMapBinding>inflateInternal(inflater, R.layout.fragment_my_location_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyLocationMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyLocationMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyLocationMapBinding>inflateInternal(inflater, R.layout.fragment_my_location_map, null, false, component);
    }
    /**
     * Binds a view that is already inflated and expects it to come from fragment_my_location_map,
     * since the result is cast to this type.
     */
    public static FragmentMyLocationMapBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyLocationMapBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentMyLocationMapBinding)bind(component, view, R.layout.fragment_my_location_map);
    }
}
