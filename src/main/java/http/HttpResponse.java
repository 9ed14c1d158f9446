/*
 * Immutable result that HttpCall.enqueue builds for every answer; code keeps the HTTP status in
 * both cases, so callers can tell a 404 from a 500 alongside failed().
 */
package http;

/**
 * An answer of the server: succeed() is the body of a 2xx answer, failed() the body of any
 * other; the one that does not apply is null.
 */
public class HttpResponse<S, F> {
    private final int code;
    private final S succeed;
    private final F failed;

    public HttpResponse(int code, S succeed, F failed) {
        this.code = code;
        this.succeed = succeed;
        this.failed = failed;
    }

    public int code() {
        return code;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }
}
