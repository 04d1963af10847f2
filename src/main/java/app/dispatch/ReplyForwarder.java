/*
 * Holds a reply handler in a mutable field, null until one is attached.
 */
package app.dispatch;

import messaging.ChannelReplyHandler;

/** Forwards replies to the attached handler, if any. */
public final class ReplyForwarder {
    public ChannelReplyHandler replyHandler;
}
