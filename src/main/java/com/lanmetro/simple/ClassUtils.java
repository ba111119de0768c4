package com.lanmetro.simple;

import cn.hutool.core.bean.NullWrapperBean;
import cn.hutool.core.io.resource.ResourceUtil;
import cn.hutool.core.convert.BasicType;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ClassLoaderUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.TypeUtil;
import cn.hutool.core.util.URLUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.List;

public class ClassUtils {

    public ClassUtils() {
    }

    public static <T> Class<T> getObjectClass(T obj) {
        return null == obj ? null : (Class<T>) obj.getClass();
    }

    public static Class<?>[] getArgTypes(Object... args) {
        Class<?>[] argTypes = new Class[args.length];

        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            if (arg instanceof NullWrapperBean) {
                argTypes[i] = ((NullWrapperBean) arg).getWrappedClass();
            } else if (arg == null) {
                argTypes[i] = Object.class;
            } else {
                argTypes[i] = arg.getClass();
            }
        }

        return argTypes;
    }

    public static URL getRootUrl() {
        return getResource("");
    }

    public static boolean isParamsCompatible(Class<?>[] paramTypes, Class<?>[] argTypes) {
        if (ArrayUtil.isEmpty(paramTypes) && ArrayUtil.isEmpty(argTypes)) {
            return true;
        } else if (paramTypes != null && argTypes != null) {
            if (paramTypes.length != argTypes.length) {
                return false;
            } else {
                for (int i = 0; i < paramTypes.length; ++i) {
                    Class<?> paramType = paramTypes[i];
                    Class<?> argType = argTypes[i];
                    if (isPrimitiveOrWrapper(paramType) && isPrimitiveOrWrapper(argType)) {
                        Class<?> primitivePramType = BasicType.unWrap(paramType);
                        if (primitivePramType != BasicType.unWrap(argType)) {
                            return false;
                        }
                    } else if (!paramType.isAssignableFrom(argType)) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public static boolean isPrimitiveOrWrapper(Class<?> type) {
        if (null == type) {
            return false;
        } else {
            return type.isPrimitive() || isWrapperClass(type);
        }
    }

    public static boolean isWrapperClass(Class<?> clazz) {
        if (null == clazz) {
            return false;
        } else {
            return BasicType.WRAPPER_PRIMITIVE_MAP.containsKey(clazz);
        }
    }

    public static boolean isAssignableWithWrapper(Class<?> targetType, Class<?> sourceType) {
        if (targetType != null && sourceType != null) {
            if (targetType.isAssignableFrom(sourceType)) {
                return true;
            } else if (targetType.isPrimitive()) {
                Class<?> resolvedPrimitive = BasicType.WRAPPER_PRIMITIVE_MAP.get(sourceType);
                return targetType.equals(resolvedPrimitive);
            } else {
                Class<?> resolvedWrapper = BasicType.PRIMITIVE_WRAPPER_MAP.get(sourceType);
                return resolvedWrapper != null && targetType.isAssignableFrom(resolvedWrapper);
            }
        } else {
            return false;
        }
    }

    public static boolean isNormalClass(Class<?> clazz) {
        return null != clazz && !clazz.isInterface() && !isAbstractClass(clazz) && !clazz.isEnum() && !clazz.isArray() && !clazz.isAnnotation() && !clazz.isSynthetic() && !clazz.isPrimitive();
    }

    public static boolean isAbstractClass(Class<?> clazz) {
        return Modifier.isAbstract(clazz.getModifiers());
    }

    public static boolean isSystemClass(Class<?> clazz) {
        Package packageInfo = clazz.getPackage();
        if (packageInfo == null) {
            return false;
        } else {
            String packageName = packageInfo.getName();
            return packageName.startsWith("java.") || packageName.startsWith("javax.") || clazz.getClassLoader() == null;
        }
    }

    public static List<URL> getResources(String resource) {
        return ResourceUtil.getResources(resource);
    }

    public static String getRootPath() {
        return getRootPath(false);
    }

    public static String getRootPath(boolean isEncoded) {
        URL url = getRootUrl();
        if (isEncoded) {
            String path = url.getPath();
            return FileUtil.normalize(path);
        } else {
            String decodedPath = URLUtil.getDecodedPath(url);
            return FileUtil.normalize(decodedPath);
        }
    }

    public static String[] getClassPathEntries() {
        String classPath = System.getProperty("java.class.path");
        String[] paths = classPath.split(System.getProperty("path.separator"));
        return paths;
    }

    public static URL getResource(String resource) throws IORuntimeException {
        return ResourceUtil.getResource(resource);
    }

    public static String getClassName(Object obj, boolean isSimple) {
        return null == obj ? null : getClassName(obj.getClass(), isSimple);
    }

    public static Class<?> getBaseClass(Class<?> clazz) {
        return getClassAtDepth(clazz, 0);
    }

    public static Class<?> getClassAtDepth(Class<?> clazz, int idx) {
        return TypeUtil.getClass(TypeUtil.getTypeArgument(clazz, idx));
    }

    public static String getClassName(Class<?> clazz, boolean isSimple) {
        if (null == clazz) {
            return null;
        } else {
            return isSimple ? clazz.getSimpleName() : clazz.getName();
        }
    }

    public static ClassLoader getClassLoader() {
        return ClassLoaderUtil.getClassLoader();
    }

    public static Field findField(Class<?> clazz, String name) throws SecurityException {
        if (clazz != null && !StrUtil.isBlank(name)) {
            try {
                return clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static Method findMethod(Class<?> clazz, String name, Class<?>... paramTypes) throws SecurityException {
        return ReflectUtil.getMethod(clazz, name, paramTypes);
    }

    public static Method makeAccessible(Method method) {
        if (method != null && !method.isAccessible()) {
            method.setAccessible(true);
        }

        return method;
    }

    public static boolean isStaticMethod(Method method) {
        Assert.notNull(method, "Method to provided is null.");
        return Modifier.isStatic(method.getModifiers());
    }

    public static Object[] getDefaultValues(Class<?>... parameterTypes) {
        Object[] args = new Object[parameterTypes.length];

        for (int i = 0; i < parameterTypes.length; ++i) {
            args[i] = getPrimitiveDefault(parameterTypes[i]);
        }

        return args;
    }

    public static Object getPrimitiveDefault(Class<?> c) {
        if (c.isPrimitive()) {
            Object value;
            if (long.class == c) {
                value = (long) 0;
            } else if (int.class == c) {
                value = 0;
            } else if (short.class == c) {
                value = (short) 0;
            } else if (char.class == c) {
                value = '\u0000';
            } else if (byte.class == c) {
                value = (byte) 0;
            } else if (double.class == c) {
                value = (double) 0.0F;
            } else if (float.class == c) {
                value = 0.0F;
            } else if (boolean.class == c) {
                value = false;
            } else {
                value = null;
            }

            return value;
        } else {
            return null;
        }
    }
}
