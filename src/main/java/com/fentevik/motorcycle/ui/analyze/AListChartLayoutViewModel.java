package com.fentevik.motorcycle.ui.analyze;

import androidx.databinding.ObservableList;

import com.fentevik.motorcycle.ui.base.ListLoadViewModel;

/**
 * Loads the list one chart shows, for the period the ChartViewModel holds (vm.timeEnum,
 * vm.startTime). The chart layout binds {@link #list}; each load replaces its contents.
 */
public abstract class AListChartLayoutViewModel<T> extends ListLoadViewModel<T> {
    /**
     * The same list as ListLoadViewModel's, typed as observable for the chart binding.
     */
    @SuppressWarnings("unchecked")
    public final ObservableList<T> list = (ObservableList<T>) super.list;

    public final ChartViewModel vm;

    public AListChartLayoutViewModel(ChartViewModel vm) {
        super();
        this.vm = vm;
    }
}
