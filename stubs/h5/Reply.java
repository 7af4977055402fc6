// Plain stand-in of the Flutter host's reply to a channel message.
package h5;

public interface Reply {
    void reply(Object reply);
}
