// Plain stand-in of the Flutter host's plug-in binding: what the engine hands an attached plug-in.
package J5;

import android.content.Context;

public final class PluginBinding {
    public final Context context;
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final FlutterAssets assets = new FlutterAssets();
    public final TextureRegistry textures = new TextureRegistry();
    public final PlatformViewRegistry platformViews;

    public PluginBinding(Context context) {
        this.context = context;
        platformViews = new PlatformViewRegistry(context);
    }
}
