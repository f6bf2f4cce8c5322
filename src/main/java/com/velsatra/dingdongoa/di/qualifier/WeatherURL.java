package com.velsatra.dingdongoa.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** 此类用于实现返回不同的URL字符串。 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface WeatherURL {}
