// Stand-in for the crash reporting SDK's internals (not served by any registry): a source of breadcrumbs.
package app.crashlytics;

public interface BreadcrumbHandler {
    void registerHandler(BreadcrumbEvent event);
}
