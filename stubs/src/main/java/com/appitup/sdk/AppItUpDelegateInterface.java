// Stand-in for the AppItUp ad SDK's delegate interface, which no registry serves: only the
// callbacks MainActivity implements. Each takes a small JSON text naming the event and placement.
package com.appitup.sdk;

public interface AppItUpDelegateInterface {

    void didDisplayInterstitial(String action);

    void didClickInterstitial(String action);

    void didCloseInterstitial(String action);

    void onError(String error);
}
