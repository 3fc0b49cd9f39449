package b8;

/** The url launcher's methods; the plug-in hands it in. */
public interface UrlLauncherApi {
    Boolean canLaunchUrl(String url);

    Boolean launchUrl(String url);

    Boolean openUrlInApp(String url);

    Boolean supportsCustomTabs();

    /**
     * It returns nothing, so its channel replies null.
     */
    void closeWebView();
}
