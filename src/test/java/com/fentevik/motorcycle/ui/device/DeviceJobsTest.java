/*
 * Robolectric tests of the personal avatar and of a device's details, editing, unbinding and
 * binding. The server is started before each case and stopped after it, so every case begins from
 * the seed. device clears the repository cache and reloads, so it sees server changes. launch
 * turns a started intent into a built activity. layOut measures a list so its rows are bound, and
 * started finds the next intent for a screen. frame draws a QR code into a camera preview buffer
 * so the scan screen can decode it.
 */
package com.fentevik.motorcycle.ui.device;

import static com.fentevik.motorcycle.TestUi.await;
import static com.fentevik.motorcycle.TestUi.find;
import static com.fentevik.motorcycle.TestUi.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.Api;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity;
import com.fentevik.motorcycle.view.activity.BindDeviceActivity;
import com.fentevik.motorcycle.view.activity.BindingCarActivity;
import com.fentevik.motorcycle.view.activity.EditDeviceActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.view.activity.MoreActivity;
import com.fentevik.motorcycle.view.zxing.QrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import tgserver.TgServer;

/**
 * Personal info's avatar, a device's details, editing and unbinding it, and binding a new one (by
 * hand and from a QR code), against a freshly seeded stand-in server per case.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    /** The seed's device that nobody owns. */
    private static final String FREE_DEVICE = "860000000000009";

    /**
     * Restarting the server in every case keeps edits, unbinds and binds from leaking into other
     * cases. The map type is also fixed to Baidu, so the details address does not depend on an
     * earlier choice.
     */
    @Before
    public void logIn() throws Exception {
        TgServer.start();
        DemoLogin.logIn("demo@example.com", "demo123");
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
    }

    @After
    public void stopServer() {
        TgServer.stop();
    }

    /**
     * Clearing the cache forces getDevicesLatest to read from the server, not an older list.
     * Returns null when the user no longer has the device, which the unbind case relies on.
     */
    private static Device device(String id) {
        App.app().getDevicesRepository().clearCache();
        for (Device device : App.app().getDevicesRepository().getDevicesLatest().blockingFirst()) {
            if (device.getDeviceId().equals(id)) {
                return device;
            }
        }
        return null;
    }

    /** Starts the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent; the unchecked cast holds only when that name is an
        // Activity subclass.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * Measures and lays out the first RecyclerView at exactly 480 by 8000 px, so every row that
     * fits in that height is bound; findViewHolderForAdapterPosition returns null for rows that
     * were not laid out.
     */
    private static RecyclerView layOut(Activity activity) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list;
    }

    /**
     * find returns Buttons and EditTexts here too, because they extend TextView, so their texts
     * are included.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView tv : find(root, TextView.class)) {
            out.add(tv.getText().toString());
        }
        return out;
    }

    /** The device's details page, opened from its menu's details item. */
    private static Activity openDetails(Device device) throws Exception {
        // The device is passed as the ARG_DRIVE extra, the same way the device menu receives it.
        MoreActivity menu = Robolectric.buildActivity(MoreActivity.class,
                new Intent(App.app(), MoreActivity.class).putExtra(MoreActivity.ARG_DRIVE, device)).setup().get();
        shadowOf(menu).clickMenuItem(R.id.more_console_menu);
        Intent details = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the details page", details);
        return launch(details);
    }

    /** The next screen of this class the activity started (skipping any others). */
    private static Intent started(Activity activity, Class<?> type) {
        // Each intent skipped on the way is consumed from the shadow's queue and cannot be read
        // again.
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("did not start " + type.getSimpleName());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the type icon at the position in the screen's type grid. */
    private static void pickType(Activity activity, int position) {
        // Lays the grid out again before each pick so the holder at the position exists; the
        // position is the index in the type grid.
        RecyclerView grid = layOut(activity);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        step();
    }

    @Test
    public void aNewAvatarFromTheGalleryIsCroppedUploadedAndKeptForTheDrawer() throws Exception {
        // The drawer's image opens personal info; started skips any other screens the main screen
        // launched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imageView).performClick();
        PersonalInfoActivity info = (PersonalInfoActivity) launch(started(main, PersonalInfoActivity.class));

        info.findViewById(R.id.cl_personal_change).performClick();
        // Clicking the change row sets isShowWas, which is read here to confirm the picker opened.
        assertTrue(info.isShowWas.get());
        info.findViewById(R.id.ll_select_photo).performClick();
        // The gallery option starts an ACTION_GET_CONTENT request for a result; that same intent
        // is used to deliver the answer.
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // The gallery hands back a picture file.
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // A blue 800 by 600 JPEG saved in the cache dir is returned as a file Uri, as a gallery
        // would return it.
        File file = new File(info.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Keeping the old URL lets the wait tell a newly saved avatar from the one already there.
        String before = App.app().getLoginUser().getUrl();
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        await("the saved avatar", () -> App.app().getLoginUser().getUrl() != null
                && !App.app().getLoginUser().getUrl().equals(before));
        assertEquals(info.getString(R.string.change_success), ShadowToast.getTextOfLatestToast());
        String url = App.app().getLoginUser().getUrl();
        // The server keeps it for the account, and serves the uploaded picture where the drawer loads it.
        assertEquals(url, DemoLogin.request("demo@example.com", "demo123").getUrl());
        // The URL the server stores is relative, so it is appended to Api.BASE_URL; any non-empty
        // body shows the upload is served.
        try (InputStream in = new URL(Api.BASE_URL + url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedOnceTheCameraIsAllowed() throws Exception {
        // Robolectric records a permission request as an activity started for a result with
        // ACTION_REQUEST_PERMISSIONS. It does not answer that request, so the permission is
        // granted and onRequestPermissionsResult is then called by hand.
        PersonalInfoActivity info = (PersonalInfoActivity) launch(new Intent(App.app(), PersonalInfoActivity.class));
        info.findViewById(R.id.cl_personal_change).performClick();
        info.findViewById(R.id.ll_select_camera).performClick();
        // The camera app needs the permission first.
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(info).getNextStartedActivityForResult().intent.getAction());
        shadowOf(App.app()).grantPermissions(Manifest.permission.CAMERA);
        info.onRequestPermissionsResult(shadowOf(info).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The camera app hands back its preview picture.
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        String before = App.app().getLoginUser().getUrl();
        // The picture goes in the "data" extra, where an ACTION_IMAGE_CAPTURE result carries its
        // small bitmap when no output file was given.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        await("the saved avatar", () -> App.app().getLoginUser().getUrl() != null
                && !App.app().getLoginUser().getUrl().equals(before));
        assertEquals(App.app().getLoginUser().getUrl(), DemoLogin.request("demo@example.com", "demo123").getUrl());
    }

    @Test
    public void theDetailsShowTheDevicesRowsAndItsAddress() throws Exception {
        Device device = device("860000000000001");
        Activity page = openDetails(device);
        RecyclerView list = layOut(page);
        String loading = page.getString(R.string.address_loading);
        // Each poll lays the list out again, so rows whose text changed are bound afresh before
        // the texts are read.
        await("the address", () -> {
            layOut(page);
            List<String> shown = texts(list);
            return !shown.isEmpty() && !shown.contains(loading);
        });
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Scooter"));
        assertTrue(shown.contains("860000000000001"));
        assertTrue(shown.contains("M-SC 101"));
        assertTrue(shown.contains(page.getString(R.string.details_name_6)));
        // The Baidu geocoder (the stand-in's place table) names the street the scooter is on.
        String address = shown.get(shown.indexOf(page.getString(R.string.details_name_6)) + 1);
        // The address is the text just after the label of the address row; any of the three nearby
        // place names is accepted.
        assertTrue(address, address.contains("Munich") || address.contains("Gauting") || address.contains("Starnberg"));
    }

    @Test
    public void editingTheDeviceSavesNamePlateAndTypeOnTheServer() throws Exception {
        Activity page = openDetails(device("860000000000001"));
        shadowOf(page).clickMenuItem(R.id.edit_info);
        EditDeviceActivity edit = (EditDeviceActivity) launch(started(page, EditDeviceActivity.class));
        assertEquals("Scooter", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());

        // A name of a single space is refused with the empty-name toast.
        type(edit, R.id.et_name, " ");
        edit.findViewById(R.id.bt_edit_info_ok).performClick();
        assertEquals(edit.getString(R.string.edit_device_name_empty), ShadowToast.getTextOfLatestToast());

        type(edit, R.id.et_name, "City scooter");
        type(edit, R.id.et_num, "M-CS 555");
        // Grid position 3 is stored as the "truck" prefix, which the check at the end reads back
        // from the server.
        pickType(edit, 3); // truck
        edit.findViewById(R.id.bt_edit_info_ok).performClick();
        // Each poll takes one started intent off the queue, until the main screen appears.
        await("back to the main screen", () -> {
            Intent next = shadowOf(edit).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });

        Device saved = device("860000000000001");
        assertEquals("City scooter", saved.getName());
        assertEquals("M-CS 555", saved.getLicensePlate());
        assertEquals("truck", saved.getDeviceTypePrefix());
    }

    @Test
    public void unbindingAfterConfirmingRemovesTheDeviceFromTheUsersList() throws Exception {
        Activity page = openDetails(device("860000000000002"));
        // The first Button in the laid-out details list is the unbind button.
        Button unbind = find(layOut(page), Button.class).get(0);
        unbind.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await("the main screen again", () -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals(page.getString(R.string.unbind_success), ShadowToast.getTextOfLatestToast());
        // Only the unbound device is gone; the other one still belongs to the user.
        assertNull(device("860000000000002"));
        assertNotNull(device("860000000000001"));
    }

    @Test
    public void bindingNeedsNumberAndNameThenBindsTheNumberAQrCodeGives() throws Exception {
        BindingCarActivity start = Robolectric.buildActivity(BindingCarActivity.class).setup().get();
        // The first Button of the binding start screen leads to the bind form.
        find(start.getWindow().getDecorView(), Button.class).get(0).performClick();
        BindDeviceActivity bind = (BindDeviceActivity) launch(started(start, BindDeviceActivity.class));

        type(bind, R.id.editText3, "New bike");
        // A name without a device number is refused with a toast.
        bind.findViewById(R.id.bt_binding_device).performClick();
        assertEquals(bind.getString(R.string.bind_device_not_disable), ShadowToast.getTextOfLatestToast());

        // The scan screen: the camera's preview frame holds a QR code of the free device's number.
        shadowOf(App.app()).grantPermissions(Manifest.permission.CAMERA);
        // With the camera permission granted beforehand, the scan screen can open the camera as
        // soon as its surface exists.
        bind.findViewById(R.id.qr_entrance).performClick();
        Intent scanIntent = shadowOf(bind).getNextStartedActivityForResult().intent;
        QrCodeActivity scan = (QrCodeActivity) launch(scanIntent);
        SurfaceView preview = scan.findViewById(R.id.surface_qr_preview);
        SurfaceHolder holder = preview.getHolder();
        // Robolectric does not create the preview surface itself, so every registered callback is
        // told it exists; this is what makes the scan screen open mCamera.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(scan, "mCamera");
        assertNotNull("the camera is open", camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is sized from the camera's own preview size, so the scan screen reads it with
        // the width and height it expects.
        shadowOf(camera).invokePreviewCallback(frame(FREE_DEVICE, size.width, size.height));
        // A successful decode finishes the scan screen with RESULT_OK.
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());

        // Passes the scan screen's result back to the bind form as the system would; the decoded
        // number then fills the number field.
        shadowOf(bind).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals(FREE_DEVICE, ((EditText) bind.findViewById(R.id.editText2)).getText().toString());
        // Grid position 2 is stored as the "taxi" prefix.
        pickType(bind, 2); // taxi
        bind.findViewById(R.id.bt_binding_device).performClick();

        await("the main screen", () -> {
            Intent next = shadowOf(bind).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Device bound = device(FREE_DEVICE);
        assertNotNull("the user now has the device", bound);
        assertEquals("New bike", bound.getName());
        assertEquals("taxi", bound.getDeviceTypePrefix());
    }

    /** An NV21 preview frame whose luminance plane shows the text as a QR code. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The code is a square whose side is the shorter edge minus 40 px, centred in the frame.
        // For a 640 by 480 preview: side 440, left 100, top 20.
        int side = Math.min(width, height) - 40;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds a full luminance plane of width times height bytes, followed by a chroma half
        // that size; 640 by 480 gives 460800 bytes. The chroma bytes stay zero.
        byte[] nv21 = new byte[width * height * 3 / 2];
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && code.get(x - left, y - top);
                // Luminance only: 0 for a dark module and 255 for light pixels, including the
                // margin outside the code.
                nv21[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return nv21;
    }
}
