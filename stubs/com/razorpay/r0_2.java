package com.razorpay;

import android.content.Context;

/** Stand-in for the payment library's core starter. */
public record r0_2(CoreInitializer initializer, Context context, int type) implements Runnable {
    @Override
    public void run() {
        initializer.start(context);
    }
}
