// Stand-in for ViewBindingKTX's ViewBindingUtil (com.dylanc.viewbinding.base), which no registry serves.
// Finds the binding class among the generic type arguments of the owner's class (walking up its superclasses) and
// calls that class's static inflate(LayoutInflater, ViewGroup, boolean).
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewBindingUtil {

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        for (Class<?> clazz = genericOwner.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (!(argument instanceof Class) || !ViewBinding.class.isAssignableFrom((Class<?>) argument)) continue;
                try {
                    Method inflate = ((Class<?>) argument).getMethod("inflate",
                            LayoutInflater.class, ViewGroup.class, boolean.class);
                    return (VB) inflate.invoke(null, layoutInflater, parent, attachToParent);
                } catch (NoSuchMethodException e) {
                    continue;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + genericOwner.getClass().getName());
    }
}
