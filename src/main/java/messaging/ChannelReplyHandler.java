/*
 * Has a single method, so a lambda or a method reference can implement it.
 */
package messaging;

/** Takes a reply message; the caller hands it in. */
public interface ChannelReplyHandler {
    void send(String message);
}
