package app.handlers;

/**
 * Ignores show events; every other event keeps the base class behaviour.
 */
public final class NoOpShowCallback extends adevents.SimpleCallback {
    @Override
    public final void onShow() {
    }
}
