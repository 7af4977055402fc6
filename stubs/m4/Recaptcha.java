// Plain stand-in of the sign-in service's reCAPTCHA flow: starts its verification screen, which completes the source.
package m4;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class Recaptcha {
    public static final String ACTION_VERIFY = "com.google.firebase.auth.ACTION_VERIFY_RECAPTCHA";

    public static void start(FirebaseAuth auth, Activity activity, TaskCompletionSource source) {
        activity.startActivity(new Intent(ACTION_VERIFY));
    }
}
