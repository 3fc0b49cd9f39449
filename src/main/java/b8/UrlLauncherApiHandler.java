package b8;

import n.PigeonApiHandler;

import java.util.List;

/** One url launcher channel: the code picks the api method, the message is its arguments. */
public class UrlLauncherApiHandler extends PigeonApiHandler<UrlLauncherApi> {
    public UrlLauncherApiHandler(UrlLauncherApi api, int code) {
        super(api, code);
    }

    @Override
    protected Object call(List<Object> args) {
        // Codes 0 to 3 return a Boolean. Any other code closes the web view and replies null.
        switch (code) {
            case 0: return api.canLaunchUrl((String) args.get(0));
            case 1: return api.launchUrl((String) args.get(0));
            case 2: return api.openUrlInApp((String) args.get(0));
            case 3: return api.supportsCustomTabs();
            default: api.closeWebView(); return null;
        }
    }
}
