package com.gw.base.user.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表明在方法或类型上的注解，是用户方案使用的注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface GaUser {
    /**
     * 空字串
     */
    final public static String NULL = "";

    /**
     * 默认是在注解或类模块的基础上推导类型
     *
     * @return String
     */
    String typeId() default NULL;

    /**
     * 默认是在注解或类模块的基础上推导类名
     *
     * @return String
     */
    String typeName() default NULL;

    /**
     * 在会话中存放用户信息的关键字
     *
     * @return 关键字
     */
    String keyUserInSession() default NULL;

    /**
     * 在会话中存放用户对应权限信息的关键字
     *
     * @return 关键字
     */
    String keyPermissonInSession() default NULL;
}
