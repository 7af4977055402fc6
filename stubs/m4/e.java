// Replaces the sign-in UI's flow parameters under the name the handler uses.
package m4;

import l4.n_2;

public final class e extends n_2 {
    /** The app's name. */
    public final String c;

    public e(String appName) {
        c = appName;
    }
}
