/*
 * Collects interceptors in a Builder whose list callers fill through getInterceptors(); the
 * constructor copies that list, so later additions to the builder do not reach a built config,
 * which HttpClient.client() reads.
 */
package http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/** The SDK client's setup; initSDK sets it once. */
public class HttpClientConfig {
    private final List<Interceptor> interceptors;

    public HttpClientConfig(Builder builder) {
        interceptors = new ArrayList<>(builder.getInterceptors());
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public static class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();

        public List<Interceptor> getInterceptors() {
            return interceptors;
        }
    }
}
