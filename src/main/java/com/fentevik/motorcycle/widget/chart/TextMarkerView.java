/*
 * Marker base class that shows the text a subclass builds for the highlighted entry in the
 * TextView text1 of its layout, and places itself centred above the point.
 */
package com.fentevik.motorcycle.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.fentevik.motorcycle.R;

public abstract class TextMarkerView extends MarkerView {

    private TextView mText;

    public TextMarkerView(Context context) {
        // The default layout has to contain a TextView with id android.R.id.text1.
        this(context, R.layout.layout_text_marker_view);
    }

    public TextMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        mText = (TextView) findViewById(android.R.id.text1);
    }

    @Override
    public MPPointF getOffset() {
        // An 80 by 40 marker gets an offset of (-40, -40), putting its bottom centre on the point;
        // the division is integer division.
        return new MPPointF(-getWidth() / 2, -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super so that the super call measures and lays out the marker
        // with the new text.
        mText.setText(generateText(e));

        super.refreshContent(e, highlight);
    }

    protected abstract CharSequence generateText(Entry e);
}
