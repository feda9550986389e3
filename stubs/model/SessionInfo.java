// Stand-in for the crash reporting SDK's internals (not served by any registry): a session's report.
package model;

public class SessionInfo {
}
