/*
 * Runtime-retained javax.inject qualifier that lets an injector tell apart bindings of one type.
 */
package com.velsatra.dingdongoa.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UpdateURL {}
