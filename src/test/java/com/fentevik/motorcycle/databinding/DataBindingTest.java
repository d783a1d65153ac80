/*
 * Inflates real layouts through DataBindingUtil into a shown activity and checks that bindings
 * carry data in both directions. Each case sets a view model or item, then idles the main looper,
 * because the binding's pending rebind runs there. Asserts made before that idle would see unbound
 * views. The cases cover a layout whose radio buttons come from a list of selection models,
 * two-way text on the login layout, the property-change adapter in BindingAdapters, and a ViewStub
 * that inflates and binds its layout once an item is set.
 */
package com.fentevik.motorcycle.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.BR;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.account.LoginViewModel;
import com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm;
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;

import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceDynamic;
import com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's layouts inflated and bound through DataBindingUtil and the checked-in Impls. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /** Inflates the layout into a shown activity: a binding rebinds only while its root is attached. */
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        // A built and set-up activity has a window, so the root set as its content view counts as
        // attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null parent with attach false leaves the root free to become the content view on the
        // next line.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    @Test
    public void includedLayoutBindsItsItemsAndAChangedFieldReachesTheView() {
        LayoutCmdChoiceParamBinding binding = inflate(R.layout.layout_cmd_choice_param);
        SelectionItemModel<String> low = new SelectionItemModel<>("Low", "1", true);
        SelectionItemModel<String> high = new SelectionItemModel<>("High", "3", false);
        // ChoiceParamVm gets id 0, the app name as its title resource and two items, of which only
        // the first starts selected.
        binding.setVariable(BR.vm, new ChoiceParamVm(0, R.string.app_name, Arrays.asList(low, high)));
        ShadowLooper.idleMainLooper();

        TextView title = (TextView) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), title.getText().toString());
        RadioGroup group = binding.getRoot().findViewById(R.id.radioGroup);
        // One radio button per item, in list order: two models give two buttons, with Low first
        // and High second.
        assertEquals(2, group.getChildCount());
        RadioButton lowButton = (RadioButton) group.getChildAt(0);
        RadioButton highButton = (RadioButton) group.getChildAt(1);
        assertEquals("High", highButton.getText().toString());
        assertTrue(lowButton.isChecked());

        // Only the observable select fields change here, and the variable is not set again, so the
        // checked states below must come from the binding observing those fields.
        high.select.set(true);
        low.select.set(false);
        ShadowLooper.idleMainLooper();
        assertTrue(highButton.isChecked());
        assertFalse(lowButton.isChecked());
    }

    @Test
    public void twoWayTextFieldFollowsTheModelAndTheTyping() {
        ActivityLoginBinding binding = inflate(R.layout.activity_login);
        LoginViewModel vm = new LoginViewModel();
        binding.setVm(vm);
        ShadowLooper.idleMainLooper();

        // The model-to-view direction is checked after an idle, since the binding applies the new
        // text on the main looper.
        vm.username.set("demo@example.com");
        ShadowLooper.idleMainLooper();
        EditText username = binding.getRoot().findViewById(R.id.username_tv);
        assertEquals("demo@example.com", username.getText().toString());

        EditText password = binding.getRoot().findViewById(R.id.password_tv);
        // The view-to-model direction is checked without idling: setting the text must update
        // vm.password at once.
        password.setText("typed");
        assertEquals("typed", vm.password.get());
    }

    @Test
    public void propertyChangeListenerMovesToTheObservableGivenNow() {
        android.view.View view = new android.view.View(RuntimeEnvironment.getApplication());
        ObservableBoolean first = new ObservableBoolean();
        ObservableBoolean second = new ObservableBoolean();
        int[] changes = {0};
        // Binding the same view a second time with a new observable must remove the listener from
        // the first one. A change to first therefore counts nothing, and one change to second
        // counts exactly once.
        BindingAdapters.setOnPropertyChanged(view, () -> first, () -> changes[0]++);
        BindingAdapters.setOnPropertyChanged(view, () -> second, () -> changes[0]++);
        first.set(true);
        assertEquals(0, changes[0]);
        second.set(true);
        assertEquals(1, changes[0]);
    }

    @Test
    public void viewStubInflatesTheItemsDetailLayoutAndBindsIt() {
        ItemDeviceDynmaicBinding binding = inflate(R.layout.item_device_dynmaic);
        // a timeline stop as the server sends it (times in seconds)
        DeviceDynamic stop = App.app().getAppComponent().getGson().fromJson("{\"sstate\":2,\"stime\":1700000000,"
                + "\"etime\":1700000600,\"slat\":48.137,\"slng\":11.575,\"elat\":48.2,\"elng\":11.6,"
                + "\"mileage\":3.2,\"duration\":600}", DeviceDynamic.class);
        // The item wraps device 860000000000001 and the parsed stop. The stub must stay uninflated
        // until an item is bound.
        DeviceDynamicItemViewModel item = new DeviceDynamicItemViewModel(new Device("860000000000001"), stop);
        assertFalse(binding.detailViewStub.isInflated());

        binding.setItem(item);
        ShadowLooper.idleMainLooper();
        assertTrue(binding.detailViewStub.isInflated());
        // The stub's own binding root must be attached too, which depends on inflate having put
        // the layout into a shown activity.
        assertTrue(binding.detailViewStub.getBinding().getRoot().isAttachedToWindow());
    }
}
