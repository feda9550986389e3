// Stand-in for the ads SDK's internals (not served by any registry): work meant for a background thread.
package adutil;

public abstract class BackgroundWork {
    public abstract void doWork();
}
