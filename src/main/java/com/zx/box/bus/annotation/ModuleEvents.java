/*
 * Source-only type annotation carrying a module name, empty by default; compiled classes do not
 * keep it.
 */
package com.zx.box.bus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface ModuleEvents {
  String module() default "";
}
