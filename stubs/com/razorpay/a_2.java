package com.razorpay;

/** Stand-in for the payment library's analytics events. */
public enum a_2 {
    CHECKOUT_PREFETCH_STARTED
}
