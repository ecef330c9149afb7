/*
 * Reads and writes fields and invokes methods by name through reflection. findField and findMethod
 * try a public lookup first, then a declared one, and then walk up the superclass chain. Each
 * public entry point prints and swallows every exception, returning null (or doing nothing) in
 * that case. Accessibility is turned on just for the access and set back to false afterwards. The
 * overloads that take a class name first create a new instance through the no-arg constructor, so
 * they act on that fresh object.
 */
package com.dalrelor.commonLib.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    public static <T> T getStaticField(String className, String fieldName) {
        T t = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field field = findField(clazz, fieldName);
            if (field != null) {
                field.setAccessible(true);
                // For a static field the object argument is ignored. Because the cast to T is
                // erased, a wrong type fails only where the caller assigns the result, outside
                // this try block.
                t = (T) field.get(clazz);
                field.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    public static <T> T getField(String className, String fieldName) {
        try {
            Class<?> clazz = Class.forName(className);
            // newInstance needs an accessible no-arg constructor; any failure here is caught and
            // yields null.
            Object instance = clazz.newInstance();
            return getField(instance, fieldName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T getField(Object instance, String fieldName) {
        if (instance == null) return null;

        T t = null;
        try {
            Class<?> clazz = instance.getClass();
            Field field = findField(clazz, fieldName);
            if (field != null) {
                field.setAccessible(true);
                t = (T) field.get(instance);
                field.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static void setField(Object instance, String fieldName, Object value) {
        if (instance == null) return;

        try {
            Class<?> clazz = instance.getClass();
            Field field = findField(clazz, fieldName);
            if (field != null) {
                field.setAccessible(true);
                field.set(instance, value);
                field.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lookup order means a private field in a parent is found in three steps. getField on the
     * child fails because the field is not public, getDeclaredField on the child fails, and
     * recursion then finds it through the parent's getDeclaredField. The result is null once
     * getSuperclass returns null.
     */
    private static Field findField(Class<?> clazz, String fieldName) {
        Field field = null;
        try {
            field = clazz.getField(fieldName);
        } catch (Exception e) {
            try {
                field = clazz.getDeclaredField(fieldName);
            } catch (Exception e1) {
                Class<?> superClass = clazz.getSuperclass();
                if (superClass != null) {
                    field = findField(superClass, fieldName);
                }
            }
        }
        return field;
    }

    public static <T> T callStaticMethod(String className, String methodName, Object[] params, Class<?>[] paramTypes) {
        T t = null;
        try {
            Class<?> clazz = Class.forName(className);
            Method method = findMethod(clazz, methodName, paramTypes);
            if (method != null) {
                method.setAccessible(true);
                // The target passed to invoke is ignored for static methods; params must match
                // paramTypes in count and order.
                t = (T) method.invoke(clazz, params);
                method.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static <T> T callMethod(String className, String methodName) {
        try {
            Class<?> clazz = Class.forName(className);
            Object instance = clazz.newInstance();
            // A null paramTypes looks up a no-argument method, and null params invokes it with no
            // arguments.
            return callMethod(instance, methodName, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T callMethod(String className, String methodName, Object[] params, Class<?>[] paramTypes) {
        try {
            Class<?> clazz = Class.forName(className);
            Object instance = clazz.newInstance();
            return callMethod(instance, methodName, params, paramTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T callMethod(Object instance, String methodName, Object[] params, Class<?>[] paramTypes) {
        return callMethod(instance, instance.getClass(), methodName, params, paramTypes);
    }

    /**
     * The explicit clazz sets where the method lookup starts; it can be a superclass of the
     * instance's runtime type.
     */
    public static <T> T callMethod(Object instance, Class<?> clazz, String methodName,
                                   Object[] params, Class<?>[] paramTypes) {
        if (instance == null) return null;

        T t = null;
        try {
            Method method = findMethod(clazz, methodName, paramTypes);
            if (method != null) {
                method.setAccessible(true);
                t = (T) method.invoke(instance, params);
                method.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Parameter types must match exactly: a method declared with int is not found when
     * Integer.class is given. The search order matches findField, and the result is null when no
     * class in the chain has the method.
     */
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes) {
        Method method = null;
        try {
            method = clazz.getMethod(methodName, paramTypes);
        } catch (Exception e) {
            try {
                method = clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (Exception e1) {
                Class<?> superClass = clazz.getSuperclass();
                if (superClass != null) {
                    method = findMethod(superClass, methodName, paramTypes);
                }
            }
        }
        return method;
    }

}
