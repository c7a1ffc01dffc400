/*
 * Injects, into each public BindApi field of the given object, the service RequestManager returns
 * for that field's declared type.
 */
package com.prirevik.fd.framework.net.annotation;

import com.prirevik.fd.framework.net.RequestManager;

import java.lang.reflect.Field;

public class APIBind {

    /**
     * 绑定http APIService
     * Bind retrofit Service of Http Request .
     */
    public static void bind(Object cls){
        // getFields yields only public fields, inherited ones included, so non-public annotated
        // fields stay unset.
        Field[] fields = cls.getClass().getFields();
        for(Field field :fields){
            BindApi bindAPI=field.getAnnotation(BindApi.class);
            if(bindAPI!=null){
                field.setAccessible(true);
                try {
                    Class fieldClass = Class.forName(field.getType().getName());
                    field.set(cls, RequestManager.getInstance().getService(fieldClass));
                }catch (Exception e){
                    // A failure is printed and skipped, so later fields are still bound.
                    e.printStackTrace();
                }
            }
        }
    }
}
