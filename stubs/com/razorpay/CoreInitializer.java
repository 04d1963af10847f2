package com.razorpay;

import android.content.Context;

/** Stand-in for the payment library's core. */
public final class CoreInitializer {
    public volatile Context context;

    public void start(Context context) {
        this.context = context;
    }
}
