/*
 * A runtime marker that tells ResponseBinder which source key to read for an annotated field.
 */
package com.pelrilia.zmxy.openplatform.api.internal.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义API参数注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface ApiField {
    // Bind takes this value as given, so leaving it at the default does not fall back to the
    // field's name.
    String name() default "";
}
