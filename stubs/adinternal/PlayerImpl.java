// Stand-in for the ads SDK's internals (not served by any registry): a media player with its analytics.
package adinternal;

public class PlayerImpl {
    public final Player player = new Player();

    public static class Player {
        public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    }
}
