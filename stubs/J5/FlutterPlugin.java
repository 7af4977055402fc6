// Plain stand-in of the Flutter host's plug-in interface.
package J5;

public interface FlutterPlugin {
    void onAttachedToEngine(PluginBinding binding);

    void onDetachedFromEngine(PluginBinding binding);
}
