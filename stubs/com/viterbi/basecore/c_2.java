// Stand-in for the maker's ad SDK (not served by any registry here, and ads are not rebuilt):
// d() gives the one instance; l(activity, container) would load an ad into the container, and
// here shows none, so the screen runs without ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 d() {
        return INSTANCE;
    }

    public void l(Activity activity, ViewGroup container) {
    }
}
