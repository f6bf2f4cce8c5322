/*
 * Supplies per-activity Dagger bindings under @ActivityScope: the constructor's Activity, an
 * RxPermissions for it, and an AppApi made from a @WeatherURL Retrofit that is built here from an
 * injected builder and OkHttpClient. Each scoped binding is created once per component.
 */
package com.velsatra.dingdongoa.di.module;

import android.app.Activity;

import com.velsatra.dingdongoa.base.BaseConstants;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.di.qualifier.WeatherURL;
import com.velsatra.dingdongoa.di.scope.ActivityScope;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class BaseActivityModule {
    /**
     * Returned by provideActivity, and so the Activity that provideRxPermissions receives through
     * the graph.
     */
    public Activity activity;

    public BaseActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return this.activity;
    }

    @ActivityScope
    @Provides
    public RxPermissions provideRxPermissions(Activity activity) {
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    public AppApi provideWeatherApi(@WeatherURL Retrofit retrofit) {
        // create() builds an implementation of the AppApi interface whose calls go through this
        // Retrofit's base URL, Gson converter and RxJava2 adapter.
        return retrofit.create(AppApi.class);
    }

    @WeatherURL
    @ActivityScope
    @Provides
    public Retrofit provideWeatherRetrofit(Retrofit.Builder retrofitBuilder,OkHttpClient client) {
        return retrofitBuilder.baseUrl(BaseConstants.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
