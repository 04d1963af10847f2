package com.razorpay;

import android.graphics.Typeface;

/** Stand-in for the payment library's font request. */
public final class c_2 {
    public Typeface typeface;

    public void c(Typeface typeface) {
        this.typeface = typeface;
    }
}
