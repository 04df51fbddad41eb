// Stand-in for Play services' TaskCompletionSource: keeps the result or the failure.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<T> {
    public T result;
    public Exception exception;
    public void setResult(T r) { result = r; }
    public void setException(Exception e) { exception = e; }
}
