package c2;

import app.plugins.util.ChannelMessageSender;

/** Sends a reply; handed in by the caller of sendReply. */
public interface MessageReplyChannel {
    /**
     * Takes the message's what and flags along with a sender.
     */
    void send(int what, int flags, ChannelMessageSender sender);
}
