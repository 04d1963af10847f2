/*
 * Runnable that sets the activity's result code and data and then finishes the activity.
 */
package signin;

import android.app.Activity;

/** Gives the screen its result and finishes it. */
public record SignInResultDelivery(SignInResult result, Activity activity) implements Runnable {
    @Override
    public void run() {
        // setResult has to come before finish for the result to reach the caller.
        activity.setResult(result.resultCode(), result.data());
        activity.finish();
    }
}
