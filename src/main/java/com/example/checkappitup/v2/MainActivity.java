/*
 * Runs a screen that tests the AppItUpAndroidPlugin. On creation it requests the external storage
 * read and write permissions that are not yet granted, sets a full-screen layout without a title,
 * and gets the plugin instance with itself as the delegate. Buttons either load or show an
 * interstitial keyed "1" to "4", and the delegate callbacks write the returned action string into
 * textViewJSON. The stop, back and destroy events are passed to the plugin before the superclass
 * runs.
 */
package com.example.checkappitup.v2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.appitup.sdk.AppItUpAndroidPlugin;
import com.appitup.sdk.AppItUpDelegateInterface;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity implements AppItUpDelegateInterface {

    private final String TAG = MainActivity.class.getName();

    AppItUpDelegateInterface _delegate = null;

    private ArrayList<String> permissionsToRequest;

    /**
     * Keeps the order of wanted and drops each permission already granted, so an empty or fully
     * granted input gives an empty list.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Below API 23 no runtime check is made and every permission counts as granted, so nothing is
     * ever requested on older devices.
     */
    private boolean hasPermission(String permission) {
        if (canMakeSmores()) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }
    /**
     * True only when SDK_INT is above LOLLIPOP_MR1 (API 22), which is the level where
     * checkSelfPermission and requestPermissions exist.
     */
    private boolean canMakeSmores() {
        return(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    private final String APP_KEY = "YOUR_APP_KEY";

    int requestCode = 200;

    AppItUpAndroidPlugin appItUp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        permissionsToRequest = findUnAskedPermissions(
                new ArrayList<String>(Arrays.asList(
                        new String[]{
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"
                        }))
        );

        // Only the missing permissions are requested. For example, if READ is granted but WRITE is
        // not, the array holds just WRITE.
        if (permissionsToRequest.size() > 0) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                    requestCode);
        }

        // The title feature must be set before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        _delegate = this;

        // If instance throws, appItUp stays null. Every later plugin call checks for null, so the
        // buttons and lifecycle hooks then do nothing.
        try
        {
            appItUp = AppItUpAndroidPlugin.instance(this, APP_KEY, _delegate);
        }
        catch (Exception e)
        {
            Log.e(TAG, "AppItUp plugin failed to start", e);
        }

        textViewJSON = findViewById(R.id.textViewJSON);
    }

    /**
     * Loads interstitial "1", the same key that onClick1 later shows. cache2Click to cache4Click
     * follow this pattern for "2" to "4".
     */
    public void cache1Click(View view) {
        if (appItUp != null) {
            appItUp.loadInterstitial("1");
        }
    }

    public void cache2Click(View view) {
        if (appItUp != null) {
            appItUp.loadInterstitial("2");
        }
    }

    public void cache3Click(View view) {
        if (appItUp != null) {
            appItUp.loadInterstitial("3");
        }
    }

    public void cache4Click(View view) {
        if (appItUp != null) {
            appItUp.loadInterstitial("4");
        }
    }

    /**
     * The text view is cleared first, so after this show it holds only the action from the next
     * delegate callback.
     */
    public void onClick1(View view) {
        textViewJSON.setText("");
        Log.d("ConsoliMy", TAG + " onClick1 1");
        if (appItUp != null) {
            appItUp.showInterstitial("1");
        }
        Log.d("ConsoliMy", TAG + " onClick1 2");
    }

    public void onClick2(View view) {
        textViewJSON.setText("");
        if (appItUp != null) {
            appItUp.showInterstitial("2");
        }
    }

    public void onClick3(View view) {
        textViewJSON.setText("");
        if (appItUp != null) {
            appItUp.showInterstitial("3");
        }
    }

    public void onClick4(View view) {
        textViewJSON.setText("");
        if (appItUp != null) {
            appItUp.showInterstitial("4");
        }
    }

    public void onClick5(View view) {
    }

    @Override
    protected void onStart(){
        super.onStart();
    }


    @Override
    protected void onPause() {
        Log.d("ConsoliMy", "MainActiviy onPause()");
        super.onPause();
    }

    public void sendStatsOnPause(String deviceID){
        if (appItUp != null) {
            appItUp.sendStatsOnPause(deviceID);
        }
    }
    /**
     * Stats are sent with the device id first, then the plugin gets onStop, and only then does the
     * superclass stop.
     */
    @Override
    protected void onStop() {
        Log.d("ConsoliMy", "MainActiviy onStop()");
        String UDID = "YOUR_DEVICE_ID";
        sendStatsOnPause(UDID);

        if (appItUp != null) {
            appItUp.onStop();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (appItUp != null) {
            appItUp.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (appItUp != null) {
            appItUp.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The net effect is that the view shows the close action.
     */
    @Override
    public void didCloseInterstitial(String action) {
        textViewJSON.setText("");
        textViewJSON.setText(action);
    }

    @Override
    public void didClickInterstitial(String action) {
        textViewJSON.setText(action);
    }

    @Override
    public void didDisplayInterstitial(String action) {
        textViewJSON.setText(action);
    }

    /**
     * Errors are only logged and never shown in textViewJSON.
     */
    @Override
    public void onError(String error){
        Log.d(TAG, "ERROR - " + error);
    }

    TextView textViewJSON;
}
