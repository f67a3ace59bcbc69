package com.gw.base.lang.invoke;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 申明方法由其他类实现，方法体内调用{@linkplain GkMethodHand#invokeSelf(Object...)}
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GaMethodHandDefine {
    /**
     * 预期的实现类名，未登记实现时加载该类
     */
    String expectClassName();

    /**
     * 预期的实现方法名
     */
    String expectMethodName();
}
