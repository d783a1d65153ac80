// Plain stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written for this
// project because no reachable registry serves it. Only the members the app calls.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }
}
