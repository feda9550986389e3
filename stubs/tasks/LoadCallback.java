// Stand-in for the crash reporting SDK's internals (not served by any registry): a task's completion: its result or its error.
package tasks;

public class LoadCallback {
    public Object result;
    public Exception error;

    public void onSuccess(Object result) {
        this.result = result;
    }

    public void onError(Exception error) {
        this.error = error;
    }
}
