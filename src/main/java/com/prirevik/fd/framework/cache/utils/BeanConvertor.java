/*
 * Copies field values from one object to another by matching declared field names through
 * reflection.
 */
package com.prirevik.fd.framework.cache.utils;

import java.lang.reflect.Field;

/**
 * @description 对象属性转换
 */
public class BeanConvertor {

    public static <S, D> void copyProperties(S source, D target) {
        Class<?> targetClass;
        try {
            targetClass = Class.forName(target.getClass().getName());
            Class<?> sourceClass = Class.forName(source.getClass().getName());
            // Only fields declared directly on the target's class are visited, so inherited fields
            // are skipped. Each one is looked up by the same name on the source's own class.
            for (Field field : targetClass.getDeclaredFields()) {
                field.setAccessible(true);
                String name = field.getName();
                try {
                    if (!"serialVersionUID".equals(name)) {
                        Field f = sourceClass.getDeclaredField(name);
                        f.setAccessible(true);
                        Object fieldObject = f.get(source);
                        field.set(target, fieldObject);
                    }
                } catch (NoSuchFieldException e) {
                    // A target field with no same-named source field keeps its current value.
                    continue;
                }
            }
        } catch (Exception e) {
            // Any other failure, such as a null argument or a value of the wrong type on set, is
            // rethrown without its cause.
            throw new RuntimeException("PropertyUtils 属性转换错误");
        }
    }
}
