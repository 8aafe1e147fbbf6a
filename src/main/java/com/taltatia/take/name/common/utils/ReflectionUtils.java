/*
 * Calls a method by name on an object through reflection, searching up the class chain.
 */
package com.taltatia.take.name.common.utils;

import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * 反射调用 target 的方法(含父类的非 public 方法)，找不到或调用失败返回 null。
     */
    public static Object invokeMethod(Object target, String name, Class<?>[] types, Object[] args) {
        if (target == null || name == null) {
            return null;
        }
        for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                // getDeclaredMethod sees only the class's own methods, so the loop walks up; types
                // must match the declared parameters exactly, using primitive classes such as
                // int.class.
                Method method = clazz.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // 到父类中找
            } catch (Exception e) {
                MyUtil.log("ReflectionUtils", name + " 调用失败:" + e);
                return null;
            }
        }
        return null;
    }
}
