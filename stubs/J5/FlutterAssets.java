// Plain stand-in of the Flutter host's asset lookup: where the engine keeps an app's assets.
package J5;

public final class FlutterAssets {
    public String getAssetFilePathByName(String asset) {
        return "flutter_assets/" + asset;
    }

    public String getAssetFilePathByName(String asset, String packageName) {
        return "flutter_assets/packages/" + packageName + "/" + asset;
    }
}
