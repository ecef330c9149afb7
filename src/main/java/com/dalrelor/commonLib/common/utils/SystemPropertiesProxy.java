/*
 * Reads and writes Android system properties by loading the hidden android.os.SystemProperties
 * class and looking up its static get, getInt, getLong, getBoolean or set method by reflection on
 * every call. The class object is passed as the receiver, which invoke ignores for static methods.
 * Each reader falls back to an empty string or to the caller's default when lookup or invocation
 * fails. IllegalArgumentException is the one exception type rethrown to the caller.
 */
package com.dalrelor.commonLib.common.utils;

import android.content.Context;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Method;

public class SystemPropertiesProxy {
	/**
	 * 对外提供获取函数
	 * 
	 * @param context
	 * @param key
	 * @return value
	 * @throws IllegalArgumentException
	 */
	public static String get(Context context, String key)
			throws IllegalArgumentException {
		// Stays empty when the class or method cannot be found, or when a null key makes new
		// String(key) throw NullPointerException, which the generic catch absorbs.
		String ret = "";
		try {
			ClassLoader cl = context.getClassLoader();
			Class systemProperties = cl
					.loadClass("android.os.SystemProperties");

			Class[] typeArgs = new Class[1];
			typeArgs[0] = String.class;
			// Resolves the one-argument get(String); getMethod sees public methods only, so a
			// missing or inaccessible method ends in the generic catch.
			Method get = systemProperties.getMethod("get", typeArgs);

			Object[] valueArgs = new Object[1];
			valueArgs[0] = new String(key);

			// An exception thrown inside SystemProperties arrives wrapped in
			// InvocationTargetException and is swallowed below. Only an IllegalArgumentException
			// from invoke's own argument checks is rethrown.
			ret = (String) get.invoke(systemProperties, valueArgs);
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			ret = "";
		}
		return ret;
	}

	/**
	 * 对外提供读取函数 （获取的属性没有值时，使用默认值）
	 * 
	 * @param context
	 * @param key
	 * @param def
	 * @return value
	 * @throws IllegalArgumentException
	 */
	public static String get(Context context, String key, String def)
			throws IllegalArgumentException {
		// A null def makes new String(def) throw NullPointerException below, which is caught and
		// so returns null.
		String ret = def;
		try {
			ClassLoader cl = context.getClassLoader();
			Class systemProperties = cl
					.loadClass("android.os.SystemProperties");
			// 参数类型
			Class[] typeArgs = new Class[2];
			typeArgs[0] = String.class;
			typeArgs[1] = String.class;
			// The two-argument get(String, String) receives def, so the platform can hand it back
			// when the property is unset.
			Method get = systemProperties.getMethod("get", typeArgs);

			// 参数
			Object[] valueArgs = new Object[2];
			valueArgs[0] = new String(key);
			valueArgs[1] = new String(def);

			ret = (String) get.invoke(systemProperties, valueArgs);

		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			ret = def;
		}
		return ret;
	}

	/**
	 * 对外提供读取函数 （获取的属性没有值时，使用默认值）
	 * 
	 * @param context
	 * @param key
	 * @param def
	 * @return value
	 * @throws IllegalArgumentException
	 */
	public static Integer getInt(Context context, String key, int def)
			throws IllegalArgumentException {
		Integer ret = def;
		try {
			ClassLoader cl = context.getClassLoader();
			Class systemProperties = cl
					.loadClass("android.os.SystemProperties");
			// 参数类型
			Class[] typeArgs = new Class[2];
			typeArgs[0] = String.class;
			typeArgs[1] = int.class;
			// The parameter type must be the primitive int.class; a lookup with Integer.class
			// would not match and would fall back to def.
			Method get = systemProperties.getMethod("getInt", typeArgs);

			// 参数
			Object[] valueArgs = new Object[2];
			valueArgs[0] = new String(key);
			valueArgs[1] = new Integer(def);

			// Reflection boxes the primitive int result, which is why the cast to Integer
			// succeeds.
			ret = (Integer) get.invoke(systemProperties, valueArgs);
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			ret = def;
		}
		return ret;
	}

	/**
	 * 对外提供读取函数 （获取的属性没有值时，使用默认值）
	 * 
	 * @param context
	 * @param key
	 * @param def
	 * @return value
	 * @throws IllegalArgumentException
	 */
	public static Long getLong(Context context, String key, long def)
			throws IllegalArgumentException {
		Long ret = def;
		try {
			ClassLoader cl = context.getClassLoader();
			Class systemProperties = cl
					.loadClass("android.os.SystemProperties");
			// 参数类型
			Class[] typeArgs = new Class[2];
			typeArgs[0] = String.class;
			typeArgs[1] = long.class;
			// long.class and the boxed Long argument pair up the same way as in getInt.
			Method get = systemProperties.getMethod("getLong", typeArgs);

			// 参数
			Object[] valueArgs = new Object[2];
			valueArgs[0] = new String(key);
			valueArgs[1] = new Long(def);

			ret = (Long) get.invoke(systemProperties, valueArgs);
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			ret = def;
		}
		return ret;
	}

	/**
	 * 对外提供读取函数 （获取的属性没有值时，使用默认值）
	 * 
	 * @param context
	 * @param key
	 * @param def
	 * @return value
	 * @throws IllegalArgumentException
	 */
	public static Boolean getBoolean(Context context, String key, boolean def)
			throws IllegalArgumentException {
		Boolean ret = def;
		try {
			ClassLoader cl = context.getClassLoader();
			Class systemProperties = cl
					.loadClass("android.os.SystemProperties");
			// 参数类型
			Class[] typeArgs = new Class[2];
			typeArgs[0] = String.class;
			typeArgs[1] = boolean.class;
			Method get = systemProperties.getMethod("getBoolean", typeArgs);

			// 参数
			Object[] valueArgs = new Object[2];
			valueArgs[0] = new String(key);
			valueArgs[1] = new Boolean(def);

			ret = (Boolean) get.invoke(systemProperties, valueArgs);
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			ret = def;
		}
		return ret;
	}

	/**
	 * 对外提供写入函数
	 * 
	 * @param key
	 * @param value
	 * @throws IllegalArgumentException
	 */
	public static void set(Context context, String key, String value)
			throws IllegalArgumentException {
		try {
			try {
				new DexFile(new File(
						"/system/app/Settings.apk"));
			} catch (Exception ignored) {
			}
			context.getClassLoader();
			// Unlike the readers, the class is resolved with Class.forName through this class's
			// own loader rather than the context's loader.
			Class systemProperties = Class.forName("android.os.SystemProperties");

			// 参数类型
			Class[] typeArgs = new Class[2];
			typeArgs[0] = String.class;
			typeArgs[1] = String.class;
			Method set = systemProperties.getMethod("set", typeArgs);

			// 参数
			Object[] valueArgs = new Object[2];
			valueArgs[0] = new String(key);
			valueArgs[1] = new String(value);

			// The return value is ignored, and failures other than IllegalArgumentException are
			// dropped by the empty catch, so callers get no sign that a write did not happen.
			set.invoke(systemProperties, valueArgs);

		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
		}
	}
}
