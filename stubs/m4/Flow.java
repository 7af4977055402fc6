// Replaces the sign-in UI's flow parameters under the name the handler uses.
package m4;

import l4.FlowBase;

public final class Flow extends FlowBase {
    public final String appName;

    public Flow(String appName) {
        this.appName = appName;
    }
}
