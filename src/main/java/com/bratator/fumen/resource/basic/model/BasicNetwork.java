/*
 * Builds a Retrofit client whose calls return RxJava2 types and whose replies all go through
 * ReplyConverterFactory. Request maps become JSON bodies through Gson. Each reply is parsed as an
 * object, and its "data" object is deserialized to the declared return type; for BasicBean
 * results, code and msg are set in statusInfo. Subclasses pass the base URL and call createService
 * for each service interface.
 */
package com.bratator.fumen.resource.basic.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit services on RxJava2. Requests are JSON objects; a reply {"code","msg","data"} becomes
 * the bean that "data" fills, with code and msg in its StatusInfo.
 */
public abstract class BasicNetwork {
    /**
     * Content type of every body built by mapToRequestBody.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final Retrofit retrofit;

    protected BasicNetwork(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new ReplyConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }

    public static RequestBody mapToRequestBody(HashMap<String, Object> map) {
        // The map is written as one JSON object; for example {"page": 1} becomes the body
        // {"page":1}.
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // A missing key and a JSON null both give null; a number comes back as its text, e.g. 200
        // as "200".
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * A missing or non-numeric code counts as a failure.
     */
    private static int code(String text) {
        try {
            // A missing code gives null text, so trim throws NullPointerException; the catch turns
            // that into FAILURE, as it does the NumberFormatException from "abc". " 200 " gives
            // 200.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return StatusInfo.FAILURE;
        }
    }

    private static class ReplyConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // This converter is returned for every type, so no later converter factory is
            // consulted for response bodies.
            return (Converter<ResponseBody, Object>) body -> {
                try {
                    // A reply that is not a JSON object throws here; the finally block still
                    // closes the body.
                    JsonObject reply = JsonParser.parseString(body.string()).getAsJsonObject();
                    JsonElement data = reply.get("data");
                    // A missing, null or non-object "data" is read as {}, so a bean is still
                    // created with default fields and can carry the status.
                    Object bean = GSON.fromJson(data != null && data.isJsonObject() ? data : new JsonObject(), type);
                    // Results that are not BasicBean get no status; DataDisposable then treats
                    // them as SUCCESS.
                    if (bean instanceof BasicBean) {
                        ((BasicBean) bean).statusInfo = new StatusInfo(code(text(reply, "code")), text(reply, "msg"));
                    }
                    return bean;
                } finally {
                    body.close();
                }
            };
        }
    }
}
