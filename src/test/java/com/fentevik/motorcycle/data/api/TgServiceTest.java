/*
 * Calls the app's own TgService and devices repository against TgServer, which runs once for the
 * whole class. One case logs in and checks three things: signed calls return only the user's
 * devices, the repository's joined device list matches the car group in size with at least one
 * device online, and the history call honours its time window. The other case checks that a wrong
 * password and a signed call made without a login both surface as ApiException.
 */
package com.fentevik.motorcycle.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.data.api.model.Car;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.JourneyHistoryResult;
import com.fentevik.motorcycle.data.api.tg.JourneyHistoryParams;

import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tgserver.TgServer;

/** The app's API stack (TgService with AppModule's client and converters) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TgServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }


    @Test
    public void signedCallsAnswerFromTheUsersOwnDevicesAndHistoryFiltersByTime() {
        DemoLogin.logIn("demo@example.com", "demo123");

        List<Car> cars = App.app().getTgService().getCarGroup().blockingFirst().getCars();
        assertFalse(cars.isEmpty());
        for (Car car : cars) {
            // The message marks device 860000000000006 as another user's, so finding it here would
            // mean the car group was not limited to the logged-in account.
            assertFalse("another user's device", car.getDeviceId().equals("860000000000006"));
        }
        // the tree with each device's real state, as the app's repository joins them
        List<Device> devices = App.app().getDevicesRepository().getDevices(true).blockingFirst();
        // One joined device per car: the repository must neither drop nor duplicate entries when
        // it adds each device's state.
        assertEquals(cars.size(), devices.size());
        boolean online = false;
        for (Device device : devices) {
            online |= device.getState().isOnline();
        }
        assertTrue(online);

        Date end = new Date();
        Date start = new Date(end.getTime() - 60 * 60 * 1000L);
        List<JourneyHistoryResult> points = App.app().getTgService()
                .historyRx(new JourneyHistoryParams("860000000000001", start, end)).blockingFirst().getRows();
        assertFalse(points.isEmpty());
        List<JourneyHistoryResult> day = App.app().getTgService()
                .historyRx(new JourneyHistoryParams("860000000000001", new Date(end.getTime() - 24 * 60 * 60 * 1000L), end))
                .blockingFirst().getRows();
        // The day window contains the hour window, so it must return strictly more rows; equal
        // counts would mean the start time had no effect.
        assertTrue(day.size() > points.size());
    }

    @Test
    public void wrongPasswordAndUnsignedCallsAreApiErrors() {
        try {
            DemoLogin.request("demo@example.com", "wrong");
            fail("logged in with a wrong password");
        } catch (RuntimeException e) {
            // The login error reaches the test as the cause of the RuntimeException thrown by
            // blockingFirst, and it carries the server's code and message.
            ApiException error = (ApiException) e.getCause();
            assertEquals(1100, error.getCode());
            assertEquals("Wrong account or password", error.getMessage());
        }
        try {
            // Nothing logs in during this case, so the signed call must end in an ApiException
            // rather than in data.
            App.app().getTgService().getCarGroup().blockingFirst();
            fail("a signed call went through without a login");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof ApiException);
        }
    }
}
