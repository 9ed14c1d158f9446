/*
 * Builds OkHttp calls lazily: a static factory returns an HttpCall that wraps a Request.Builder,
 * and only execute or enqueue turns it into a request on the shared OkHttpClient from client().
 * That client is built once with 10 s connect and read timeouts plus config's interceptors, and is
 * rebuilt when config is replaced by another object. OkHttp delivers on its own threads; each
 * callback reads the body there and then posts the outcome to the main looper through MAIN.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The ad SDK's HTTP client, on OkHttp, with the interceptors of its config. Every answer is
 * handed over on the main thread.
 */
public final class HttpClient {
    /** The own platform's ad server, on the host of its ip_ua address. */
    public static final String AD_URL = "http://ssp.adplatform.example/api/ad";

    /**
     * Read by client() on every call; assign a new object to change interceptors, since the
     * rebuild check compares references.
     */
    public static HttpClientConfig config;

    private static final HttpClient INSTANCE = new HttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient okHttpClient;
    /**
     * The config object okHttpClient was built with; when both are null the cached client, which
     * has no interceptors, is kept.
     */
    private static HttpClientConfig builtWith;

    public static HttpClient instance() {
        return INSTANCE;
    }

    /** A GET of url. */
    public static HttpCall create(String url) {
        return new HttpCall(url);
    }

    public static HttpCall get(String url) {
        return new HttpCall(url);
    }

    public static HttpCall request(String url) {
        return new HttpCall(url);
    }

    /** A call to the ad server; its body is set before it is enqueued. */
    public static HttpCall newCall() {
        // With no body set the request stays a GET; setBody makes newCall() post it.
        return new HttpCall(AD_URL);
    }

    /** Posts body to the ad server. */
    public HttpCall execute(JsonRequest body) {
        HttpCall call = newCall();
        call.setBody(body);
        return call;
    }

    /**
     * Synchronized so two threads cannot build clients at once or leave builtWith out of step with
     * okHttpClient.
     */
    static synchronized OkHttpClient client() {
        if (okHttpClient == null || builtWith != config) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS);
            if (config != null) {
                // Added as application interceptors, so NetworkInterceptor sees each call once,
                // before OkHttp's connection handling.
                builder.interceptors().addAll(config.getInterceptors());
            }
            okHttpClient = builder.build();
            builtWith = config;
        }
        return okHttpClient;
    }

    public static final class HttpCall {
        private final Request.Builder request;
        private JsonRequest body;

        HttpCall(String url) {
            request = new Request.Builder().url(url);
        }

        public HttpCall header(String key, String value) {
            request.header(key, value);
            return this;
        }

        public JsonRequest getBody() {
            return body;
        }

        public void setBody(JsonRequest body) {
            this.body = body;
        }

        private Call newCall() {
            // A body turns the request into a POST; the builder is kept, so every call is built
            // from the same url and headers.
            if (body != null) {
                request.post(body.toBody());
            }
            return client().newCall(request.build());
        }

        /** Hands the body of a 2xx answer to requester, or why there is none. */
        public void execute(final Requester requester) {
            newCall().enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // String.valueOf turns a null message into "null", so onFailure is never given
                    // null.
                    MAIN.post(() -> requester.onFailure(String.valueOf(e.getMessage())));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final int code = response.code();
                    // The body is read here on OkHttp's thread, before posting, since readBody
                    // closes it and the main thread must not do network reads.
                    final String text = readBody(response);
                    MAIN.post(() -> {
                        if (code >= 200 && code < 300) {
                            requester.onSuccess(text);
                        } else {
                            // A 404, for example, is reported as "HTTP 404" and its body dropped.
                            requester.onFailure("HTTP " + code);
                        }
                    });
                }
            });
        }

        public void enqueue(final HttpCallback<String, String> callback) {
            // Runs synchronously before the request is queued, on whatever thread calls enqueue.
            callback.onStart();
            newCall().enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> {
                        // Call.cancel() makes OkHttp report an IOException here; isCanceled sorts
                        // that into onCancel, and onFinish follows either way.
                        if (call.isCanceled()) {
                            callback.onCancel();
                        } else {
                            callback.onError(e);
                        }
                        callback.onFinish();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final int code = response.code();
                    final String text = readBody(response);
                    final boolean ok = code >= 200 && code < 300;
                    MAIN.post(() -> {
                        // Any status reaches onSuccess: a 500 with body "x" becomes
                        // HttpResponse(500, null, "x").
                        callback.onSuccess(new HttpResponse<>(code, ok ? text : null, ok ? null : text));
                        callback.onFinish();
                    });
                }
            });
        }
    }

    /**
     * Closes the body with try-with-resources, so the connection is released; a response without a
     * body gives null.
     */
    private static String readBody(Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            return body == null ? null : body.string();
        }
    }
}
