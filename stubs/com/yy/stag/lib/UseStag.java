// Stand-in for the SDK's Stag fork: marks a model class that has a generated X$TypeAdapter.
package com.yy.stag.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface UseStag {
}
