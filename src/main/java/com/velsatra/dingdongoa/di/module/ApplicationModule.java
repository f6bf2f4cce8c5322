/*
 * Supplies app-wide Dagger bindings: the application as the Context, a ContextHolder built from
 * that Context, and a @WeatherURL Retrofit assembled from an injected builder and OkHttpClient.
 * All three are @Singleton, so a component holding this module builds each one once and then
 * reuses it.
 */
package com.velsatra.dingdongoa.di.module;

import android.content.Context;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.base.BaseConstants;
import com.velsatra.dingdongoa.di.qualifier.WeatherURL;

import app.util.ContextHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

    /**
     * Set once in the constructor; provideContext hands this same object out as the Context.
     */
    public final MyApplication application;

    public ApplicationModule(MyApplication application) {
        this.application = application;
    }

    @WeatherURL
    @Provides
    @Singleton
    public Retrofit provideAppRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient client) {
        // Retrofit's build() fails without a base URL; the Gson converter maps bodies to objects
        // and the RxJava2 adapter lets API methods return RxJava2 types.
        return retrofitBuilder.baseUrl(BaseConstants.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return application;
    }

    @Singleton
    @Provides
    public ContextHolder provideSharePrefManager(Context context) {
        return new ContextHolder(context);
    }
}
