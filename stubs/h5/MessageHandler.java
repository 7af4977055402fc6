// Plain stand-in of the Flutter host's channel message handler.
package h5;

public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
