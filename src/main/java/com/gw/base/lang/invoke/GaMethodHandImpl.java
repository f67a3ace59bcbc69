/*
 * Runtime-visible marker on a method that GkMethodHand.implFromClass registers as the
 * implementation of the method named by implClass and implMethod.
 */
package com.gw.base.lang.invoke;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 申明方法是{@linkplain GaMethodHandDefine}方法的实现，由{@linkplain GkMethodHand#implFromClass(Class)}登记
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GaMethodHandImpl {
    /**
     * 被实现的方法所在的类
     */
    Class<?> implClass();

    /**
     * 被实现的方法名
     */
    String implMethod();

    /**
     * 实现方式
     */
    ImplType type();

    /**
     * comity is the only constant; implFromClass never reads type() and keeps the first
     * registration per key.
     */
    enum ImplType {
        /**
         * 谦让：已登记的实现保留
         */
        comity
    }
}
