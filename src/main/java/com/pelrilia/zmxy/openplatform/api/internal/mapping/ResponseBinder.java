/*
 * Builds an object from a ParamSource by reflection. It creates the instance through the no-arg
 * constructor and then walks every JavaBean property that has a setter. The source key comes from
 * ApiField, or from the property name when there is none, and the value is converted according to
 * the field's declared type. ZhimaResponse subclasses bind the rootFields properties through the
 * field and setter that ZhimaResponse itself declares. Properties also listed in nestedFields are
 * bound a second time through the subclass's own field. The static strict flag is shared by every
 * caller: it makes bind throw on mismatched value types instead of converting leniently.
 */
package com.pelrilia.zmxy.openplatform.api.internal.mapping;

import com.pelrilia.zmxy.openplatform.api.ZhimaApiException;
import com.pelrilia.zmxy.openplatform.api.ZhimaResponse;
import com.pelrilia.zmxy.openplatform.api.internal.util.ValueUtils;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class ResponseBinder {

    // 是否启用严格校验
    public static boolean strict = false;

    /**
     * 可以直接从接口响应体的根数据中获取的字段
     */
    private static final Set<String> rootFields = new HashSet<String>();

    /**
     * 接口响应体中忽略的字段
     */
    private static final Set<String> skippedFields = new HashSet<String>();

    /**
     * 可以从 root响应体中获取到，而又可以从自己的响应体中获取到值的字段
     */
    private static final Set<String> nestedFields = new HashSet<String>();

    static {
        // ZhimaResponse must declare a field under each of these names. If it does not,
        // getDeclaredField throws and the whole bind fails.
        rootFields.add("errorCode");
        rootFields.add("errorMessage");
        rootFields.add("body");
        rootFields.add("params");

        // Because success is in both sets, a subclass that declares its own success field and a
        // matching setter gets the value twice: first through the parent setter, then through its
        // own.
        rootFields.add("success");
        nestedFields.add("success");
    }

    /**
     * The binder keeps only static state, so no instance is needed.
     */
    private ResponseBinder() {

    }

    /**
     * 根据传入的参数源，构造某个指定的类，它的字段从参数源中拿值来填充 适用于标注了@ApiField的类字段解析，构造的属性需要定义Set方法<br/>
     * <p>
     * 将返回值映射为某个类
     * 由于类中的属性可能会按照驼峰规则定义，与返回值中属性名不一样，需要标注@ApiField，Api中使用下划线规则
     * 不标注@ApiField的话，直接使用属性名进行对应
     *
     * @param clazz  要构造的类型
     * @param source 参数源
     */
    @SuppressWarnings("unchecked")
    public static <T> T bind(Class<T> clazz, ParamSource source) throws ZhimaApiException {
        // The class needs an accessible no-arg constructor. For VisaCredit, the property enLevel
        // carries ApiField en_level, so the source key en_level is read and passed to setEnLevel
        // as a String.
        try {
            T instance = clazz.newInstance();
            BeanInfo beanInfo = Introspector.getBeanInfo(clazz);

            // 从源中获取值，填充成实例
            PropertyDescriptor[] props = beanInfo.getPropertyDescriptors();
            boolean isZhimaResponse = ZhimaResponse.class.isAssignableFrom(clazz);

            for (PropertyDescriptor prop : props) {
                // Read-only properties are skipped here, including the class property that comes
                // from getClass.
                Method setter = prop.getWriteMethod();
                if (setter == null) {
                    continue;
                }
                String fieldName = prop.getName();

                // 忽略
                if (isZhimaResponse && skippedFields.contains(fieldName)) {
                    continue;
                }

                // Holds the (field, setter) targets for this property. There is usually one
                // target, and two for nested root fields.
                List<FieldAccessor> infos = new ArrayList<FieldAccessor>();
                // 自定义的响应对象，可以从root数据中返回的字段，当中部分也要拿子类的setter
                if (rootFields.contains(fieldName) && isZhimaResponse) {
                    Field parentField = ZhimaResponse.class.getDeclaredField(fieldName);
                    FieldAccessor parenInfo = new FieldAccessor();
                    parenInfo.setField(parentField);
                    // The declaring class is matched by name text. A subclass setter is replaced
                    // by ZhimaResponse's own setter of the same name and field type. If there is
                    // none, the property is dropped.
                    if (setter.getDeclaringClass().getName().contains("ZhimaResponse")) {
                        parenInfo.setMethod(setter);
                    } else {
                        Method idf = findSetter(ZhimaResponse.class, parentField, setter.getName());
                        if (idf != null) {
                            parenInfo.setMethod(idf);
                        } else {
                            continue;
                        }
                    }
                    infos.add(parenInfo);

                    // If the subclass declares no field of this name, only the parent accessor is
                    // used.
                    if (nestedFields.contains(fieldName)) {
                        Field field = findField(clazz, fieldName);
                        if (null != field) {
                            Method idf = findSetter(clazz, field, setter.getName());
                            if (idf != null) {
                                FieldAccessor info = new FieldAccessor();
                                info.setField(field);
                                info.setMethod(idf);
                                infos.add(info);
                            } else {
                                // This continue leaves the outer loop, so the parent accessor
                                // already added is dropped too.
                                continue;
                            }
                        }
                    }
                } else {
                    // Only fields declared in clazz itself are found. A property whose field lives
                    // in a superclass makes this throw, and the whole bind fails.
                    Field field = clazz.getDeclaredField(fieldName);
                    FieldAccessor info = new FieldAccessor();
                    info.setField(field);
                    info.setMethod(setter);
                    infos.add(info);
                }

                // subKey is declared outside the loop, so a value set for one accessor carries
                // over to the next accessor of the same property.
                String subKey = null;
                for (FieldAccessor info : infos) {
                    // 除String外，还支持 Number，Boolean，Date，List 和复杂对象
                    Field field = info.getField();
                    setter = info.getMethod();

                    ApiField apiField = field.getAnnotation(ApiField.class);
                    // fieldName is reassigned here, so a renamed key also carries into the next
                    // accessor when that accessor has no ApiField.
                    fieldName = apiField == null ? fieldName : apiField.name();

                    ApiSubKey subKeyField = field.getAnnotation(ApiSubKey.class);
                    if (subKeyField != null) {
                        subKey = subKeyField.key();
                    }

                    // Absent keys leave the field at its default. When only the sub key is
                    // present, the value is still read by fieldName.
                    if (source.containsKey(fieldName) || (subKey != null && source.containsKey(subKey))) {
                        if (String.class.isAssignableFrom(field.getType())) {
                            Object value = source.get(fieldName);
                            if (value instanceof String) {
                                setter.invoke(instance, value.toString());
                            } else {
                                if (strict && value != null) {
                                    throw new ZhimaApiException(fieldName + " is not a String");
                                }
                                // When not strict, other types are turned into text, so a Long 12
                                // becomes "12". A null value becomes "" in both modes, because
                                // strict rejects only non-null values.
                                setter.invoke(instance, value == null ? "" : value.toString());
                            }
                        } else if (Long.class.isAssignableFrom(field.getType())) {
                            Object value = source.get(fieldName);
                            if (value instanceof Long) {
                                setter.invoke(instance, (Long)value);
                            } else {
                                if (strict && value != null) {
                                    throw new ZhimaApiException(fieldName + " is not a Number(Long)");
                                }
                                // A present non-Long value is parsed from its text, so Integer 7
                                // or the string "150" become 7L and 150L. Text that does not parse
                                // throws, and the exception is wrapped.
                                if (ValueUtils.isPresent(value)) {
                                    setter.invoke(instance, Long.valueOf(value.toString()));
                                }
                            }
                        } else if (Integer.class.isAssignableFrom(field.getType())) {
                            Object value = source.get(fieldName);
                            if (value instanceof Integer) {
                                setter.invoke(instance, (Integer)value);
                            } else {
                                if (strict && value != null) {
                                    throw new ZhimaApiException(fieldName + " is not a Number(Integer)");
                                }
                                // This branch parses the same way as the Long branch. A value
                                // outside the int range fails to parse and is wrapped.
                                if (ValueUtils.isPresent(value)) {
                                    setter.invoke(instance, Integer.valueOf(value.toString()));
                                }
                            }
                        } else if (Boolean.class.isAssignableFrom(field.getType()) ||
                                boolean.class.isAssignableFrom(field.getType())) {
                            Object value = source.get(fieldName);
                            if (value instanceof Boolean) {
                                setter.invoke(instance, (Boolean)value);
                            } else {
                                if (strict && value != null) {
                                    throw new ZhimaApiException(fieldName + " is not a Boolean");
                                }
                                // Boolean.valueOf is true only for the text "true", in any case,
                                // so "1" gives false. On null no setter is called, and a primitive
                                // field stays false.
                                if (value != null) {
                                    setter.invoke(instance, Boolean.valueOf(value.toString()));
                                }
                            }
                        } else if (Double.class.isAssignableFrom(field.getType())) {
                            Object value = source.get(fieldName);
                            if (value instanceof Double) {
                                setter.invoke(instance, (Double)value);
                            } else {
                                if (strict && value != null) {
                                    throw new ZhimaApiException(fieldName + " is not a Double");
                                }
                            }
                        } else if (Number.class.isAssignableFrom(field.getType())) {
                            Object value = source.get(fieldName);
                            if (value instanceof Number) {
                                // Covers the other Number field types. The setter's parameter type
                                // must accept the value's runtime class, or invoke throws and bind
                                // fails.
                                setter.invoke(instance, (Number)value);
                            } else {
                                if (strict && value != null) {
                                    throw new ZhimaApiException(fieldName + " is not a Number");
                                }
                            }
                        } else if (Date.class.isAssignableFrom(field.getType())) {
                            // 日期按东八区解析
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Each Date field gets a new formatter. The text is read as wall time
                            // at UTC+8 in the pattern above. Non-String values are ignored even in
                            // strict mode, and text that does not parse is wrapped as an error.
                            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                            Object value = source.get(fieldName);
                            if (value instanceof String) {
                                setter.invoke(instance, dateFormat.parse(value.toString()));
                            }
                        } else if (List.class.isAssignableFrom(field.getType())) {
                            Type type = field.getGenericType();
                            if (type instanceof ParameterizedType) {
                                ParameterizedType pt = (ParameterizedType)type;
                                Type[] argumentTypes = pt.getActualTypeArguments();
                                // Only List<X> with a concrete class argument is bound. Raw lists
                                // and wildcard or type-variable arguments are left unset.
                                if (argumentTypes != null && argumentTypes.length > 0 && argumentTypes[0] instanceof Class<?>) {
                                    List<?> vv = source.getList(subKey, fieldName, (Class<?>)argumentTypes[0]);
                                    if (vv != null) {
                                        setter.invoke(instance, vv);
                                    }
                                }
                            }
                        } else {
                            // Any other type, such as a nested domain object, is built by the
                            // source. A null result leaves the field unset.
                            Object value = source.getTyped(fieldName, field.getType());
                            if (value != null) {
                                setter.invoke(instance, value);
                            }
                        }
                    }
                }
            }
            return instance;
        } catch (Exception ex) {
            // Every failure, whether reflection, parsing or strict checks, is rethrown as
            // ZhimaApiException, and the partly filled instance is discarded.
            throw new ZhimaApiException(ex);
        }
    }

    private static Field findField(Class<?> clazz, String fieldName) {
        try {
            // Only fields declared directly in clazz are found. Inherited fields and missing names
            // give null.
            Field field = clazz.getDeclaredField(fieldName);
            return field;
        } catch (Exception ex) {
            return null;
        }
    }

    // 找setter函数
    private static <T> Method findSetter(Class<T> entityClass, Field field, String setter) {
        try {
            // The setter must be declared in entityClass itself, with exactly the given name and a
            // single parameter of the field's declared type. Otherwise the result is null.
            Method method = entityClass.getDeclaredMethod(setter, field.getType());
            return method;
        } catch (Exception ex) {
            return null;
        }
    }
}
