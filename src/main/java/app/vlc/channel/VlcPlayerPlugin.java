package app.vlc.channel;

import J5.FlutterPlugin;
import J5.PluginBinding;
import android.util.LongSparseArray;
import b6.C_2;
import x7.b_2;
import x7.q_2;

/** The plug-in that the Flutter host attaches: registers the video view and the VlcPlayerApi channels. */
public final class VlcPlayerPlugin implements FlutterPlugin {
    static final String VIEW_TYPE = "flutter_video_plugin/getVideoView";

    @Override
    public void onAttachedToEngine(PluginBinding binding) {
        VlcPlayerHandler api = new VlcPlayerHandler(26);
        api.secondary = new C_2(binding.assets);
        api.extra = new C_2(binding.assets);
        binding.platformViews.registerViewFactory(VIEW_TYPE, (context, viewId, args) -> {
            b_2 player = new b_2(context, new q_2(context), binding.textures.createSurfaceTexture());
            ((LongSparseArray<b_2>) api.primary).put(viewId, player);
            return player;
        });
        VlcPlayerHandler.setUpVlcPlayerApi(binding.messenger, api);
    }

    @Override
    public void onDetachedFromEngine(PluginBinding binding) {
        VlcPlayerHandler.setUpVlcPlayerApi(binding.messenger, null);
    }
}
