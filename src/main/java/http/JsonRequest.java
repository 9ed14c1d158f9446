/*
 * Wraps JSON text; toBody makes a fresh UTF-8 JSON RequestBody on each call, which HttpCall posts
 * once it is set.
 */
package http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A JSON request body. */
public class JsonRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final String json;

    public JsonRequest(String json) {
        this.json = json;
    }

    public RequestBody toBody() {
        return RequestBody.create(json, JSON);
    }
}
