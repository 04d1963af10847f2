package com.razorpay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the payment library's checkout. */
public final class x {
    public Context i;
    public final List<List<Object>> events = new ArrayList<>();

    public void f(a_2 event, String key, Object value) {
        events.add(List.of(event, key, value));
    }
}
