/*
 * Null-tolerant equality: two nulls are equal, and null never equals a non-null value.
 */
package com.gw.base.util;

import java.util.Objects;

/**
 * 对象工具
 */
public class GutilObject {

    /**
     * 比较两个对象是否相等，可为null
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
