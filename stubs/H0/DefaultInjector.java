// Replaces the biometric library's host under the name the handler uses.
package H0;

import android.content.Context;

public final class DefaultInjector {
    public final Context mContext;

    public DefaultInjector(Context context) {
        mContext = context;
    }
}
