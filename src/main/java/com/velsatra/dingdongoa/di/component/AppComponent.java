/*
 * Singleton-scoped Dagger component built from ApplicationModule and HttpModule; its four
 * provision methods are the only bindings that dependent components such as BaseActivityComponent
 * can see.
 */
package com.velsatra.dingdongoa.di.component;

import android.content.Context;

import com.velsatra.dingdongoa.di.module.ApplicationModule;
import com.velsatra.dingdongoa.di.module.HttpModule;
import app.util.ContextHolder;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class, HttpModule.class})
public interface AppComponent {

    Context getContext();

    ContextHolder getSharePrefManager();

    Retrofit.Builder getRetrofitBuilder();

    OkHttpClient getOkHttpClient();
}
