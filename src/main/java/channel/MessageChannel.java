/*
 * Sends messages over a named channel through a Messenger that is handed in, using the Pigeon
 * codec both to encode outgoing messages and to decode replies.
 */
package channel;

import java.util.function.Consumer;

import pigeon.Pigeon;

/** A named channel: messages go out encoded, replies come back decoded. */
public record MessageChannel(Messenger messenger, String name, Pigeon codec, Object taskQueue, int flags) {
    /**
     * The reply lambda decodes only non-null bytes, so "nobody listened" reaches callback as null
     * rather than failing in decode.
     */
    public void send(Object message, Consumer<Object> callback) {
        messenger.send(name, codec.encode(message), reply -> callback.accept(reply == null ? null : codec.decode(reply)));
    }

    /** The other side, handed in; replies null when nobody listens. */
    public interface Messenger {
        void send(String channel, byte[] message, Consumer<byte[]> reply);
    }
}
