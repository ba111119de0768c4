/*
 * Checks the reflection helpers in ClassUtils: deriving argument types from values, matching
 * parameter lists with boxing, classifying classes, reading generic type arguments, looking up
 * fields and methods, producing default values and locating class path resources.
 */
package com.lanmetro.simple;

import cn.hutool.core.bean.NullWrapperBean;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ClassUtilsTest {

    /**
     * A plain new ArrayList<String>() loses its type argument to erasure; declaring a subclass
     * records ArrayList<String> as its generic superclass.
     */
    static class Names extends ArrayList<String> {
    }

    @Test
    public void argumentTypesAndParameterCompatibility() {
        // A null argument yields Object.class and a NullWrapperBean yields the class it wraps, so
        // the result is String, Object, Integer.
        assertArrayEquals(new Class<?>[]{String.class, Object.class, Integer.class},
                ClassUtils.getArgTypes("a", null, new NullWrapperBean<>(Integer.class)));
        // Parameter types are matched pairwise: int accepts Integer through unboxing, and Number
        // accepts Long as a subclass.
        assertTrue(ClassUtils.isParamsCompatible(new Class<?>[]{int.class, Number.class},
                new Class<?>[]{Integer.class, Long.class}));
        assertFalse(ClassUtils.isParamsCompatible(new Class<?>[]{int.class}, new Class<?>[]{Long.class}));
        // A list with a different length is rejected.
        assertFalse(ClassUtils.isParamsCompatible(new Class<?>[]{int.class}, new Class<?>[0]));
        assertTrue(ClassUtils.isAssignableWithWrapper(long.class, Long.class));
        // Boxing counts in both directions: long takes Long, and Number takes int.
        assertTrue(ClassUtils.isAssignableWithWrapper(Number.class, int.class));
    }

    @Test
    public void classKinds() {
        assertTrue(ClassUtils.isNormalClass(Names.class));
        // Interfaces are not normal classes.
        assertFalse(ClassUtils.isNormalClass(List.class));
        assertTrue(ClassUtils.isSystemClass(String.class));
        assertFalse(ClassUtils.isSystemClass(ClassUtils.class));
        assertEquals("Names", ClassUtils.getClassName(new Names(), true));
    }

    @Test
    public void typeArgumentsMembersAndDefaults() throws Exception {
        // The base class is the type argument of the generic superclass, here String.
        assertEquals(String.class, ClassUtils.getBaseClass(Names.class));
        assertNotNull(ClassUtils.findField(DocumentData.class, "text"));
        assertNull(ClassUtils.findField(DocumentData.class, "missing"));
        // A blank field name gives null rather than an error.
        assertNull(ClassUtils.findField(Names.class, " "));
        Method valueOf = ClassUtils.findMethod(String.class, "valueOf", int.class);
        assertTrue(ClassUtils.isStaticMethod(valueOf));
        // Each primitive type gets its zero value, boxed, and reference types get null.
        assertArrayEquals(new Object[]{0L, false, null}, ClassUtils.getDefaultValues(long.class, boolean.class, String.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNullMethodIsRefused() {
        ClassUtils.isStaticMethod(null);
    }

    @Test
    public void classPathResources() {
        // The test's own compiled class is on the class path, so it can be found as a resource by
        // its slash-separated name.
        assertNotNull(ClassUtils.getResource("com/lanmetro/simple/ClassUtilsTest.class"));
        assertFalse(ClassUtils.getResources("com/lanmetro/simple").isEmpty());
        assertTrue(ClassUtils.getRootPath().length() > 0);
        assertTrue(ClassUtils.getClassPathEntries().length > 0);
        assertNotNull(ClassUtils.getClassLoader());
    }
}
