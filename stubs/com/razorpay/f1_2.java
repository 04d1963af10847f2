package com.razorpay;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the payment library's network request: fetches nothing. */
public final class f1_2 {
    public static final List<String> requested = new ArrayList<>();

    public static void a(String url, v_2 callback) {
        requested.add(url);
    }
}
