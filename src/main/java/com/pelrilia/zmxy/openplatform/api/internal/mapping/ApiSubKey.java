/*
 * Gives a field a second key. In bind, if only this key is present the field is still bound, and
 * for lists it becomes the parent key.
 */
package com.pelrilia.zmxy.openplatform.api.internal.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段的备选键，取值时也会按该键查找，列表字段以它作为父级键
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ApiSubKey {

    String key() default "";
}
