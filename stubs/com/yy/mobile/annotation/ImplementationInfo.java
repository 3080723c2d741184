package com.yy.mobile.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the SDK's annotation that names where a core interface is implemented.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ImplementationInfo {
    String pluginName();

    String implClassName();
}
