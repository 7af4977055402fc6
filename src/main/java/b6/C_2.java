package b6;

import J5.FlutterAssets;

/** Looks up the key of a Flutter asset through the host. */
public final class C_2 {
    public final FlutterAssets a;

    public C_2(FlutterAssets assets) {
        a = assets;
    }
}
