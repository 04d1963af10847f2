/*
 * Turns a channel reply into a ReplyWrapper call and maps any reply that is not a list, including
 * null, to an ErrorOutcome that names the channel.
 */
package maps;

import java.util.List;
import java.util.function.Consumer;

import outcomes.ErrorOutcome;

/** Hands a channel's reply to the wrapper: a list's first item, else an error naming the channel. */
public record ResultCallback(int type, ReplyWrapper wrapper, String channelName) implements Consumer<Object> {
    @Override
    public void accept(Object reply) {
        // A null reply fails the instanceof check and becomes the error, while an empty list
        // throws IndexOutOfBoundsException from get(0).
        if (reply instanceof List) {
            wrapper.reply(((List<?>) reply).get(0));
        } else {
            wrapper.reply(new ErrorOutcome("Unable to establish connection on channel: " + channelName));
        }
    }
}
