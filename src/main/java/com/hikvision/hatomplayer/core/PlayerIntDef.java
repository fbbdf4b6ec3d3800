/*
 * Meta-annotation for annotation types only, carrying a list of long values and a boolean flag,
 * empty and false by default.
 */
package com.hikvision.hatomplayer.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Desc : 自定义普通Int注解
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface PlayerIntDef {
    long[] value() default {};

    boolean flag() default false;
}
