// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // Half a unit of room on either side, so the first and last entry are not cut off.
        super.calculate(isAxisMinCustom() ? dataMin : dataMin - 0.5f, isAxisMaxCustom() ? dataMax : dataMax + 0.5f);
    }
}
