/*
 * Kept in class files but not readable by runtime reflection; auto defaults true.
 */
package com.zx.box.bus.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Subscribe {
  Class on();

  boolean auto() default true;
}
