/*
 * Runtime-retained javax.inject scope; components marked with it keep one instance per scoped
 * component.
 */
package com.velsatra.dingdongoa.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
