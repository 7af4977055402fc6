package b6;

import J5.FlutterAssets;

/** Looks up the key of a Flutter asset through the host. */
public final class AssetKeyLookup {
    public final FlutterAssets assets;

    /**
     * Keeps the host's assets reference as given; no lookup happens here.
     */
    public AssetKeyLookup(FlutterAssets assets) {
        this.assets = assets;
    }
}
