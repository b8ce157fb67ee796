package com.quanetia.commom.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import p.a0;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<a0, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<a0, Object> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<a0, Object>() {
            @Override
            public Object convert(a0 body) throws IOException {
                if (body.contentLength() == 0L) {
                    return null;
                } else {
                    return converter.convert(body);
                }
            }
        };
    }
}
