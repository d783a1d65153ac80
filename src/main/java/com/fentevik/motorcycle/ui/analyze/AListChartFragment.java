package com.fentevik.motorcycle.ui.analyze;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * A chart screen whose chart shows one list: the layout binds performUpdateChartData(vm.list), so
 * the chart follows each load.
 */
public abstract class AListChartFragment<T, VM extends AListChartLayoutViewModel<T>, B extends ViewDataBinding>
        extends AChartFragment<VM, B> {

    /**
     * Bound for its side effect; the value is unused.
     */
    public int performUpdateChartData(List<T> list) {
        if (list != null && mChartBinding != null) {
            updateChartData(list);
        }
        return 0;
    }

    protected abstract void updateChartData(List<T> list);
}
