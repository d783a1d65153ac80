/*
 * Runs the app's widgets under Robolectric, each test on a fresh activity and plain views rather
 * than the app's screens. The first test drives a RecyclerView through ComplexAdapter's header,
 * footer and choice-mode handling. The second checks that BindingListAdapter inflates a binding
 * per item class and reuses a convertView only for the same type. The third measures
 * SameSizeLinearLayout. The last plays MapAnimator's route animation on a Baidu map by stepping
 * the main looper by hand, then clears the animator so the loop does not outlive the test.
 */
package com.fentevik.motorcycle.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.MapOptions;
import cn.selrora.maplib.map.MapWrapper;

import com.baidu.mapapi.map.Polyline;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.TestUi;
import com.fentevik.motorcycle.databinding.ItemJourneyBinding;
import com.fentevik.motorcycle.databinding.ItemLabelBinding;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.util.map.MapAnimator;
import com.fentevik.motorcycle.widget.layout.SameSizeLinearLayout;
import com.fentevik.motorcycle.widget.list.BindingListAdapter;
import com.fentevik.motorcycle.widget.recycle.ChoiceModeManager;
import com.fentevik.motorcycle.widget.recycle.ClassMultiType;
import com.fentevik.motorcycle.widget.recycle.ComplexAdapter;
import com.fentevik.motorcycle.widget.recycle.MultiType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own list adapters, layouts and route animation, on plain views. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * setup() takes the activity through create, start and resume, so each test gets a live window
     * to attach views to.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static TextView text(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        return view;
    }

    /** A row per string, between the adapter's header and footer. */
    private static class Rows extends ComplexAdapter<RecyclerView.ViewHolder> {
        final List<String> items = Arrays.asList("a", "b", "c");

        @Override
        public int getItemCountImpl() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        /**
         * The position here is an item index, not an adapter position: with the header at adapter
         * position 0, "c" (index 2) shows as child 3, as the first test asserts.
         */
        @Override
        public void onBindViewHolderImpl(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }
    }

    @Test
    public void listWithHeaderAndFooterShowsReplacedOnesAndChecksTheRightRow() {
        Activity activity = activity();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, swapped or removed views leave at once on the next layout, so
        // getChildCount counts only what is shown.
        list.setItemAnimator(null);
        activity.setContentView(list);
        Rows rows = new Rows();
        rows.setHeaderView(text(activity, "header 1"));
        rows.setFooterView(text(activity, "footer 1"));
        list.setAdapter(rows);
        // The first layout puts header 1 and footer 1 on screen, so the calls below replace views
        // that are already attached.
        TestUi.layOut(list);

        TextView header = text(activity, "header 2");
        TextView footer = text(activity, "footer 2");
        rows.setHeaderView(header);
        rows.setFooterView(footer);
        TestUi.layOut(list);
        // 5 children are the header, the three rows and the footer.
        assertEquals(5, list.getChildCount());
        assertSame(header, list.getChildAt(0));
        assertSame(footer, list.getChildAt(4));

        rows.setFooterView(null);
        TestUi.layOut(list);
        // With the footer gone, 4 children remain and row "c" is last.
        assertEquals(4, list.getChildCount());
        assertEquals("c", ((TextView) list.getChildAt(3)).getText().toString());

        // The third item sits below the header.
        ChoiceModeManager choices = new ChoiceModeManager(AbsListView.CHOICE_MODE_MULTIPLE);
        rows.setChoiceModeManager(choices);
        TestUi.layOut(list);
        choices.setItemChecked(2, true);
        // The list is laid out again before the asserts so the views show the checked state.
        TestUi.layOut(list);
        assertTrue(list.getChildAt(3).isActivated());
        assertFalse(list.getChildAt(2).isActivated());
    }

    @Test
    public void listViewAdapterGivesEachItemTypeItsOwnLayout() {
        Activity activity = activity();
        BindingListAdapter<Object> adapter = new BindingListAdapter<>(0);
        // String items get item_label and Integer items get item_journey, so the list [a, 1, b]
        // needs both layouts.
        adapter.setMultiType(new ClassMultiType<Object>()
                .map(String.class, new MultiType.TypeInfo(R.layout.item_label, MultiType.VAR_ID_NONE))
                .map(Integer.class, new MultiType.TypeInfo(R.layout.item_journey, MultiType.VAR_ID_NONE)));
        adapter.setItems(Arrays.asList("a", 1, "b"));
        ListView parent = new ListView(activity);

        View label = adapter.getView(0, null, parent);
        assertTrue(DataBindingUtil.getBinding(label) instanceof ItemLabelBinding);
        // The label view is passed as convertView but item 1 is an Integer, so a journey view must
        // be built instead of the label view being reused.
        View journey = adapter.getView(1, label, parent);
        assertTrue(DataBindingUtil.getBinding(journey) instanceof ItemJourneyBinding);
        // Item 2 is again a String, so the label view is reused as is.
        assertSame(label, adapter.getView(2, label, parent));
    }

    @Test
    public void sameSizeLayoutWrapsItsGrownChildren() {
        Activity activity = activity();
        SameSizeLinearLayout row = new SameSizeLinearLayout(activity);
        TextView shortText = text(activity, "A");
        TextView longText = text(activity, "A much longer label");
        row.addView(shortText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(longText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // AT_MOST 1000 px lets both wrap-content children take their natural width, well below the
        // limit.
        int atMost = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        row.measure(atMost, atMost);

        assertEquals(longText.getMeasuredWidth(), shortText.getMeasuredWidth());
        // The short child is widened to the long one's width and the row wraps the two, e.g. a 300
        // px long label gives 300 px for both and a 600 px row.
        assertEquals(2 * longText.getMeasuredWidth(), row.getMeasuredWidth());
    }

    /** Runs the main looper's frames for the time: idling it would never end while a loop plays. */
    private static void runFor(long millis) {
        // Each task that runs moves Robolectric's clock to that task's time, which is what lets
        // this loop reach its end.
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void routeAnimationGoesOnIntoTheFadeLoop() {
        Activity activity = activity();
        // The map type is set before createMapWrapper, so the factory builds the Baidu map whose
        // Polyline overlays are read below.
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        MapWrapper map = MapFactory.createMapWrapper(activity, new MapOptions());
        // The map view is attached to the activity so that it is in a window while the animation
        // runs.
        activity.setContentView(map.getMapView());
        MapAnimator animator = MapAnimator.getInstance();
        // Three WGS84 points, each 0.01° north and east of the one before.
        animator.animateRoute(map, Arrays.asList(new LatLng(LatLng.CoordType.WGS84, 22.54, 114.05), new LatLng(LatLng.CoordType.WGS84, 22.55, 114.06),
                new LatLng(LatLng.CoordType.WGS84, 22.56, 114.07)));
        try {
            runFor(3700);
            assertTrue(animator.animatorEnd.get());
            // The first run leaves the route grey; the loop then fades it.
            List<Polyline> lines = TestUi.overlays(map.getMapView(), Polyline.class);
            // The foreground line is taken to be the last Polyline overlay in the list.
            Polyline foreground = lines.get(lines.size() - 1);
            runFor(800);
            // After 800 ms more of the loop, the colour has moved away from the grey 0xFFA7A6A6.
            assertNotEquals(0xFFA7A6A6, foreground.getColor());
        } finally {
            // The animator comes from getInstance, so it is cleared even when an assert fails;
            // otherwise its loop could go on into later tests.
            animator.clear();
        }
    }
}
