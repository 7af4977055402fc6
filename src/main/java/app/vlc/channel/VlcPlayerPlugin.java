/*
 * Attaching builds one VlcPlayerHandler, gives it two asset lookups, and registers a view factory
 * that stores each new VlcPlayer in the handler's primary map under its view id. It then binds the
 * handler to the messenger, and detaching binds null in its place.
 */
package app.vlc.channel;

import J5.FlutterPlugin;
import J5.PluginBinding;
import android.util.LongSparseArray;
import b6.AssetKeyLookup;
import x7.VideoView;
import x7.VlcPlayer;

/** The plug-in that the Flutter host attaches: registers the video view and the VlcPlayerApi channels. */
public final class VlcPlayerPlugin implements FlutterPlugin {
    static final String VIEW_TYPE = "flutter_video_plugin/getVideoView";

    @Override
    public void onAttachedToEngine(PluginBinding binding) {
        VlcPlayerHandler api = new VlcPlayerHandler(26);
        api.secondary = new AssetKeyLookup(binding.assets);
        api.extra = new AssetKeyLookup(binding.assets);
        // The view id doubles as the player id: dispose in PlayerApiHandler removes the player
        // from this same map by that id.
        binding.platformViews.registerViewFactory(VIEW_TYPE, (context, viewId, args) -> {
            VlcPlayer player = new VlcPlayer(context, new VideoView(context), binding.textures.createSurfaceTexture());
            ((LongSparseArray<VlcPlayer>) api.primary).put(viewId, player);
            return player;
        });
        VlcPlayerHandler.setUpVlcPlayerApi(binding.messenger, api);
    }

    @Override
    public void onDetachedFromEngine(PluginBinding binding) {
        VlcPlayerHandler.setUpVlcPlayerApi(binding.messenger, null);
    }
}
