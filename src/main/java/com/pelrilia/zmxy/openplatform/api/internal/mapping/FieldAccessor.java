/*
 * Pairs a reflected field, which is read for its type and annotations, with the setter that bind
 * invokes for it. Bind builds one accessor for each target it fills.
 */
package com.pelrilia.zmxy.openplatform.api.internal.mapping;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FieldAccessor {

    private Field field;
    
    private Method method;

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

}
