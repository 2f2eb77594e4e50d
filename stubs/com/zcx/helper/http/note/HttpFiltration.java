// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names of public fields that are not sent as parameters; empty means every field is sent. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpFiltration {
    String[] value() default {};
}
