/*
 * Retrofit converter factory that turns every response body into an object by calling
 * JsonMapper.fromJson with the declared Type.
 */
package com.telvira.library.net.base;

import com.belvebex.library.json.JsonMapper;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the answers of the API services into their beans with the project's JsonMapper.
 */
public class JsonConverterFactory extends Converter.Factory {

    /**
     * One mapper is shared by all the converters this factory makes.
     */
    private final JsonMapper mapper = new JsonMapper();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so Retrofit uses this converter for every response type that reaches
        // this factory.
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // Closing the reader from charStream also closes the body, and try-with-resources
                // does this even when fromJson throws.
                try (Reader reader = body.charStream()) {
                    return mapper.fromJson(reader, type);
                }
            }
        };
    }
}
