/*
 * Groups one text view and four other views into a single holder.
 */
package com.car.common.map;

import android.view.View;
import android.widget.TextView;

final class ItemHolder {
    TextView textView;
    View firstView;
    View thirdView;
    View secondView;
    View fourthView;
}
