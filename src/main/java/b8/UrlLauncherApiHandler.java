package b8;

import n.PigeonChannel;

import java.util.List;
import java.util.function.Consumer;

/** One url launcher channel: the code picks the api method, the message is its arguments. */
public class UrlLauncherApiHandler implements PigeonChannel.MessageHandler {
    private final UrlLauncherApi api;
    private final int code;

    public UrlLauncherApiHandler(UrlLauncherApi api, int code) {
        this.api = api;
        this.code = code;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        reply.accept(PigeonChannel.reply(() -> call((List<Object>) message)));
    }

    private Object call(List<Object> args) {
        switch (code) {
            case 0: return api.canLaunchUrl((String) args.get(0));
            case 1: return api.launchUrl((String) args.get(0));
            case 2: return api.openUrlInApp((String) args.get(0));
            case 3: return api.supportsCustomTabs();
            default: api.closeWebView(); return null;
        }
    }
}
