package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

/** Stand-in for the sign-in service's hub screen; nothing signs in. */
public class SignInHubActivity extends Activity {
    public final Runner j = new Runner();

    public static final class Runner {
        public void a(Runnable delivery) {
            delivery.run();
        }
    }
}
