package com.fentevik.motorcycle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** Driving the main looper and finding views, for tests of screens that work in the background. */
public final class TestUi {

    private TestUi() {
    }

    /**
     * Runs the main looper's due tasks (bounded) and moves the clock on a frame, so that views that
     * repost themselves until a scroll ends (the pull-to-refresh header) do not spin forever.
     */
    public static void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int k = 0; k < 500 && !looper.isIdle(); k++) {
            looper.runOneTask();
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
    }

    /** Steps the main looper (bounded) while background calls finish, until the condition holds. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Every view of the type in the tree under root. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
    }

    /** The first text view under root that shows exactly the text, or null. */
    public static TextView withText(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The overlays of the type on every (Baidu) map under root. */
    public static <T extends Overlay> List<T> overlays(View root, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (View map : find(root, View.class)) {
            List<Overlay> all = map instanceof MapView ? ((MapView) map).getMap().getOverlays()
                    : map instanceof TextureMapView ? ((TextureMapView) map).getMap().getOverlays() : new ArrayList<>();
            for (Overlay overlay : all) {
                if (type.isInstance(overlay)) {
                    list.add(type.cast(overlay));
                }
            }
        }
        return list;
    }

    /** The text of the first view under root with the id that shows any, or "". */
    public static String text(View root, int id) {
        for (TextView view : find(root, TextView.class)) {
            if (view.getId() == id && view.getText().length() > 0) {
                return view.getText().toString();
            }
        }
        return "";
    }

    /** Measures and lays the list out on a phone-sized area, so that it makes its rows. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }
}
