// Stand-in for the crash reporting SDK's internals (not served by any registry): a handler of breadcrumbs.
package app.crashlytics;

public interface BreadcrumbEvent {
    void handleBreadcrumb(String breadcrumb);
}
