// Stand-in for the ads SDK's internals (not served by any registry): collects signals; a failure ends its pending result.
package adinternal;

public class SignalCollector {
    public String failureMessage;
    public int failureCode;

    public void reportFailure(String message, int code) {
        failureMessage = message;
        failureCode = code;
    }
}
