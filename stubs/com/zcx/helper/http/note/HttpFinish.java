// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Whether a loading dialog shown for the request is dismissed when it finishes (also without the annotation). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpFinish {
    boolean value();
}
