// Replaces the biometric library's host under the name the handler uses.
package H0;

import android.content.Context;

public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        a = context;
    }
}
