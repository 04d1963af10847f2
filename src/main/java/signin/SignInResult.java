package signin;

import android.content.Intent;

/** How a sign-in ended: the screen's result code and data. */
public record SignInResult(int resultCode, Intent data) {
}
