/*
 * Robolectric tests that start the app's launcher activity, press its buttons by their labels and
 * check what follows. The checks cover the JSON text in textViewJSON, captured log lines,
 * permission requests, window flags and the state of the interstitial dialog. Every test runs
 * against the stub plugin, which keeps cached placements in memory and shows each interstitial as
 * a plain dialog. The tests expect the activity to write each delegate callback's JSON into the
 * text view. The click helper idles the main looper after every press, so assertions see the work
 * that the press posted.
 */
package com.example.checkappitup.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These two strings serve both to grant permissions and to check the request, and the request
     * check expects WRITE before READ.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    /** Starts the activity that the manifest names as launcher, as Robolectric starts it. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // If the manifest names no launcher, this intent is null and the next line throws
        // NullPointerException.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so its layout is
        // attached before any test looks up views.
        return Robolectric.buildActivity(main, launcher).setup();
    }

    private static void click(Activity activity, String label) {
        // Only direct children of the layout's root view are searched, so a button nested in
        // another group is never found.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // contentEquals needs the whole label to match, so "Show 1" does not match a button
            // reading "Show 10".
            if (child instanceof Button && label.contentEquals(((Button) child).getText())) {
                child.performClick();
                // Idling runs whatever the click posted to the main looper, such as dialog
                // callbacks, before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // This throws AssertionError, so a renamed or missing button fails the test instead of
        // being skipped.
        fail("no button " + label);
    }

    private static Dialog cacheAndShow(Activity activity, String placement) {
        click(activity, "Cache " + placement);
        click(activity, "Show " + placement);
        // This is the newest dialog Robolectric has recorded, so when Show opened none it is an
        // older dialog or null.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Every captured log line of the current test is searched for the substring, whatever its tag
     * or level.
     */
    private static boolean logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textViewJSON)).getText().toString();
    }

    /**
     * Builds the same text as the stub's event; the two match only while neither value needs JSON
     * escaping, as with these digits and plain words.
     */
    private static String event(String event, String placement) {
        return "{\"event\":\"" + event + "\",\"placement\":\"" + placement + "\"}";
    }

    @Test
    public void launchAsksForStoragePermissionsAndShowsFullScreenLayout() throws Exception {
        Activity activity = launch().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertEquals(Arrays.asList(WRITE, READ), Arrays.asList(request.requestedPermissions));
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(activity.findViewById(R.id.textViewJSON).isShown());
    }

    @Test
    public void launchAsksForNothingWhenBothPermissionsAreHeld() throws Exception {
        // Granting both permissions before launch means the activity's check passes and it records
        // no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE, READ);

        assertNull(shadowOf(launch().get()).getLastRequestedPermission());
    }

    @Test
    public void withoutAPluginTheButtonsAndLifecycleDoNotCrash() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        ((MainActivity) controller.get()).appItUp = null; // as a plugin that failed to start leaves it

        // The test fails only if a button, the back press or a lifecycle step throws while the
        // plugin is null.
        cacheAndShow(controller.get(), "1");
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void eachShowButtonShowsTheInterstitialItsCacheButtonCached() throws Exception {
        Activity activity = launch().get();

        // No dialog is dismissed, so each Show opens over the previous one, and the text holds
        // only the latest display event.
        for (String n : new String[]{"1", "2", "3", "4"}) {
            cacheAndShow(activity, n);
            assertEquals(event("display", n), text(activity));
        }
    }

    @Test
    public void tapAndDismissOfTheShownInterstitialAreReported() throws Exception {
        Activity activity = launch().get();
        // The dialog content's first child is the stub's placeholder TextView, whose click
        // listener reports the click event.
        Dialog interstitial = cacheAndShow(activity, "2");

        ((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(event("click", "2"), text(activity));

        interstitial.dismiss();
        // The dismiss listener is delivered through the main looper, so the close text appears
        // only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(event("close", "2"), text(activity));
    }

    @Test
    public void showingAPlacementNeverCachedLogsAnErrorAndLeavesTheTextEmpty() throws Exception {
        Activity activity = launch().get();
        // Dismissing first makes the close event the text just before Show 3, so the empty string
        // below comes from the error path.
        cacheAndShow(activity, "1").dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(event("close", "1"), text(activity));

        // Placement 3 was never cached, so the stub calls onError and opens no dialog.
        click(activity, "Show 3");

        // The test expects the error path to clear the text view and log the JSON with an "ERROR -
        // " prefix instead of showing it.
        assertEquals("", text(activity));
        assertTrue(logged("ERROR - " + event("error", "3")));
    }

    @Test
    public void stopSendsStatsAndDestroyDismissesTheShownInterstitial() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        Dialog interstitial = cacheAndShow(controller.get(), "4");

        controller.pause().stop();
        // The stub's stats line includes the device id the activity passes, and stop must leave
        // the dialog open.
        assertTrue(logged("YOUR_DEVICE_ID"));
        assertTrue(interstitial.isShowing());

        // Destroy reaches the stub's onDestroy, which dismisses the showing dialog.
        controller.destroy();
        assertFalse(interstitial.isShowing());
    }

    @Test
    public void backClosesTheInterstitialAndFinishesTheActivity() throws Exception {
        Activity activity = launch().get();
        Dialog interstitial = cacheAndShow(activity, "1");

        // One back press must both dismiss the dialog through the plugin and finish the activity.
        activity.onBackPressed();

        assertFalse(interstitial.isShowing());
        assertTrue(activity.isFinishing());
    }
}
