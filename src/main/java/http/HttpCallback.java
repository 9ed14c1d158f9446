/*
 * HttpClient.HttpCall.enqueue drives these; onStart runs at once on the caller's thread, and a
 * non-2xx answer still comes through onSuccess.
 */
package http;

/**
 * Receives an enqueued call's events on the main thread: onStart, then onSuccess or onError (or
 * onCancel), then onFinish.
 */
public abstract class HttpCallback<S, F> {
    public abstract void onSuccess(HttpResponse<S, F> response);

    public abstract void onError(Exception e);

    public abstract void onStart();

    public abstract void onFinish();

    public abstract void onCancel();
}
