/*
 * HttpCall.execute calls these on the main thread; a failure carries the IOException message or
 * "HTTP <code>".
 */
package http;

/** Receives the body of a plain request, or why it failed. */
public interface Requester {
    void onSuccess(String data);

    void onFailure(String reason);
}
