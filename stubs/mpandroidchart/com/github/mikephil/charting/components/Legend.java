// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The legend's entries, computed from the chart data: one per slice of a pie data set, one per
 * other data set.
 */
public class Legend extends ComponentBase {
    private LegendEntry[] mEntries = new LegendEntry[0];

    public LegendEntry[] getEntries() {
        return mEntries;
    }

    public void computeLegend(ChartData<?> data) {
        List<LegendEntry> entries = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IDataSet<?> set = data.getDataSetByIndex(i);
                if (set instanceof IPieDataSet) {
                    IPieDataSet pie = (IPieDataSet) set;
                    for (int j = 0; j < pie.getEntryCount(); j++) {
                        PieEntry e = pie.getEntryForIndex(j);
                        entries.add(new LegendEntry(e.getLabel(), pie.getColor(j)));
                    }
                } else {
                    entries.add(new LegendEntry(set.getLabel(), set.getColor()));
                }
            }
        }
        mEntries = entries.toArray(new LegendEntry[0]);
    }
}
