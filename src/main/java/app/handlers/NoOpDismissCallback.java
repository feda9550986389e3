package app.handlers;

/**
 * Ignores dismiss events; every other event keeps the base class behaviour.
 */
public final class NoOpDismissCallback extends adevents.SimpleCallback {
    @Override
    public final void onDismiss() {
    }
}
