/*
 * Finds by reflection the ViewModel class that a subclass passes as a type argument to its direct
 * superclass, e.g. Foo extends Base<Binding, MyVm> yields MyVm. getViewModel calls
 * getGenericClass, then turns the bare AndroidViewModel and the NoViewModel marker into null.
 */
package com.xm.tongmei.utils;

import androidx.lifecycle.AndroidViewModel;

import com.xm.tongmei.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * 通过反射找到泛型参数中的ViewModel
     */
    public static <T> Class<T> getViewModel(Object object){
        Class<T> vmClass = ClassUtil.getGenericClass(object.getClass(), AndroidViewModel.class);
        if(null == vmClass || vmClass == AndroidViewModel.class || vmClass == NoViewModel.class) {
            return null;
        }
        return vmClass;
    }

    /**
     * 通过反射找到泛型参数中的ViewModel
     * @param mClass 业务Base类
     * @param mGenericType 找到泛型参数中的ViewModel
     */
    private static <T> Class<T> getGenericClass(Class<?> mClass, Class<?> mGenericType){

        Type type = mClass.getGenericSuperclass();
        if(null == type) {
            return null;
        }

        if(!(type instanceof ParameterizedType)) {
            return null;
        }

        for(Type mType : ((ParameterizedType)type).getActualTypeArguments()) {
            // Each type argument checked before a match must be a plain Class; a type variable or
            // nested generic here throws ClassCastException.
            Class<?> collectClass = (Class<?>) mType;
            if(mGenericType.isAssignableFrom(collectClass)) {
                return (Class<T>) collectClass;
            }
        }
        return null;
    }

}
