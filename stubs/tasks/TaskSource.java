// Stands in for GMS TaskCompletionSource: holds the result or failure its task ends with.
package tasks;

public class TaskSource {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
