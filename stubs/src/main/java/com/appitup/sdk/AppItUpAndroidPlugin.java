// Stand-in for the AppItUp ad SDK's plugin, which no registry serves: no ad service is reached.
// Cached placements are kept in memory and an interstitial is a plain dialog over the activity.
package com.appitup.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AppItUpAndroidPlugin {

    private static final String TAG = "AppItUp";

    private final Activity activity;
    private final String appKey;
    private final AppItUpDelegateInterface delegate;

    private final Set<String> cached = new LinkedHashSet<String>();
    private final List<String> loaded = new ArrayList<String>();
    private final List<String> shown = new ArrayList<String>();
    private final List<String> clicked = new ArrayList<String>();

    private Dialog interstitial = null;

    private AppItUpAndroidPlugin(Activity activity, String appKey, AppItUpDelegateInterface delegate) {
        this.activity = activity;
        this.appKey = appKey;
        this.delegate = delegate;
    }

    public static AppItUpAndroidPlugin instance(Activity activity, String appKey,
                                                AppItUpDelegateInterface delegate) {
        return new AppItUpAndroidPlugin(activity, appKey, delegate);
    }

    public void loadInterstitial(String placement) {
        cached.add(placement);
        loaded.add(placement);
    }

    public void showInterstitial(final String placement) {
        if (!cached.contains(placement)) {
            delegate.onError(event("error", placement));
            return;
        }

        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad " + placement);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0, 70, 140));
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextSize(48);
        placeholder.setOnClickListener(v -> {
            clicked.add(placement);
            delegate.didClickInterstitial(event("click", placement));
        });

        interstitial = new Dialog(activity);
        interstitial.setContentView(placeholder);
        interstitial.setOnDismissListener(d -> delegate.didCloseInterstitial(event("close", placement)));
        interstitial.show();
        shown.add(placement);
        delegate.didDisplayInterstitial(event("display", placement));
    }

    public void sendStatsOnPause(String deviceId) {
        Log.d(TAG, "stats: app " + appKey + ", device " + deviceId + ", loaded " + loaded
                + ", shown " + shown + ", clicked " + clicked);
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onBackPressed() {
        dismissInterstitial();
    }

    public void onDestroy() {
        dismissInterstitial();
        cached.clear();
    }

    private void dismissInterstitial() {
        if (interstitial != null && interstitial.isShowing()) {
            interstitial.dismiss();
        }
    }

    private static String event(String event, String placement) {
        return "{\"event\":" + JSONObject.quote(event) + ",\"placement\":" + JSONObject.quote(placement) + "}";
    }
}
