/*
 * Bundles the messenger that carries maps calls with a suffix for the channel name.
 */
package maps;

import channel.MessageChannel;

/** The maps side's calls. */
public final class MapsApi {
    public final MessageChannel.Messenger messenger;
    /**
     * In the tests, "s" gives name + ".s", while "" leaves the name bare.
     */
    public final String suffix;

    public MapsApi(MessageChannel.Messenger messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix;
    }
}
