package com.example.amyyjtoolsdk;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Calls a method named at runtime, so that the demo needs no compile-time link to the class.
 */
public class ReflectMethodUtil {

	/**
	 * Calls the method of that name taking as many parameters as args holds, with args' values; a
	 * method that isn't static is called on the class's getInstance(). A class or method not found
	 * prints its stack trace.
	 */
	public static void executeReflectMethod(String className, String methodName, List<Object> args) {
		try {
			Class<?> cls = Class.forName(className);
			for (Method m : cls.getMethods()) {
				if (m.getName().equals(methodName) && m.getParameterTypes().length == args.size()) {
					Object target = Modifier.isStatic(m.getModifiers()) ? null
							: cls.getMethod("getInstance").invoke(null);
					m.invoke(target, args.toArray());
					return;
				}
			}
			throw new NoSuchMethodException(className + "." + methodName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
