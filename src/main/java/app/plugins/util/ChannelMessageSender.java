package app.plugins.util;

/** Sends a channel message; handed in by the caller of sendReply. */
public interface ChannelMessageSender {
}
