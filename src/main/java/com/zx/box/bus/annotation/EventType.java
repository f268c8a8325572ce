/*
 * Source-only: annotation processors see it, compiled classes drop it; value names a class for the
 * field.
 */
package com.zx.box.bus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface EventType {
  public Class<? extends Object> value();
}
