/*
 * Abstract base for pie chart view models: a list loader that owns a filter condition and starts
 * loading as soon as it is constructed. The initial range covers today. It exposes legend entries
 * and a binding adapter so the chart's labels can be shown as a separate list. Factory creates any
 * subclass reflectively through a public constructor that takes a Device.
 */
package com.fentevik.motorcycle.ui.analyze;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.LegendEntry;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

import io.reactivex.Observable;

import java.lang.reflect.Constructor;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public abstract class PieChartViewModel<ITEM> extends ListLoadViewModel<ITEM> {

    public static class Factory implements ViewModelProvider.Factory {

        private Device mDevice;

        public Factory(Device device) {
            mDevice = device;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // getConstructor only finds a public constructor whose single parameter is Device. A
            // missing constructor or any exception thrown while constructing is rethrown as a
            // RuntimeException naming the class.
            try {
                Constructor<T> constructor = modelClass.getConstructor(Device.class);
                return constructor.newInstance(mDevice);
            } catch (Exception e) {
                throw new RuntimeException(modelClass + "须包含传入device的构造器", e);
            }
        }
    }

    /**
     * The same list as ListLoadViewModel's, typed as observable for the chart binding.
     */
    @SuppressWarnings("unchecked")
    public final ObservableList<ITEM> list = (ObservableList<ITEM>) super.list;

    /**
     * Starts as an empty list, so the label binding never sees null before the first chart update.
     */
    public final ObservableField<List<LegendEntry>> labelArray = new ObservableField<>(Collections.emptyList());
    public final SimpleBindingAdapter<LegendEntry> labelAdapter = new SimpleBindingAdapter<>(R.layout.item_label);

    public final FilterConditionViewModel<List<ITEM>> condition;

    public PieChartViewModel(Device device) {
        super();
        Calendar start = TimeEnum.DAY.nowStart();
        Calendar end = TimeEnum.DAY.next(start);
        condition = new FilterConditionViewModel<>(device, start, end, this);
        // The condition is assigned before loading starts, so createLoadDataObservable can already
        // read it.
        loadData();
    }

    /**
     * Redeclared abstract, so each concrete pie view model must supply its own request.
     */
    @Override
    protected abstract Observable<List<ITEM>> createLoadDataObservable();
}
