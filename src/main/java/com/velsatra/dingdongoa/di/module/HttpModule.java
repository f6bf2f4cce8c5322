package com.velsatra.dingdongoa.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * HTTP plumbing shared by every Retrofit of the app. The Retrofit modules add the base URL,
 * converters and call adapter themselves; the token travels as a query parameter of each call, so
 * the client needs no interceptor for it.
 */
@Module
public class HttpModule {

    public static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Singleton
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Responses are cached in the app's cache folder, under "http".
     */
    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, Context context) {
        return builder.cache(new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE))
                .build();
    }
}
