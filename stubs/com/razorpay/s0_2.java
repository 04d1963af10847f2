package com.razorpay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** Stand-in for the payment library's lifecycle callbacks. */
public final class s0_2 implements Application.ActivityLifecycleCallbacks {
    public final boolean[] flag;

    public s0_2(boolean[] flag, Application application, Context context) {
        this.flag = flag;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        flag[0] = true;
    }

    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    public void onActivityDestroyed(Activity activity) {}
}
