package com.razorpay;

/** Stand-in for the payment library's request handler. */
public record v_2(int type, x checkout) {
}
