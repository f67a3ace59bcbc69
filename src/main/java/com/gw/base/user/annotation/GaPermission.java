package com.gw.base.user.annotation;

import com.gw.base.user.permission.GiPermissionUser;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 申明使用当前系统用户登录下的用户权限信息Permission
 * 
 * <br/>
 * 这个注解是用于区分用户类型的，
 * <br/>
 * 例如用户类型会分为系统用户和游客，<br/>
 * 系统用户和游客一般拥有权限的权限类型是不一样的，<br/>
 * 所以灌注的权限类应该按类型区分，<br/>
 * 游客用TypeUserPermission<br/>
 * 系统用户用SystemUserPermission<br/>
 * 以此类推
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface GaPermission {
    /**
     * GiPermissionUser是所有Permission的接口类，一般用对应的接口
     * 
     * {@code}<br/>
     * GaPermission(type = SystemUserPermission.class)<br/>
     * class XXXModel{<br/>
     * }<br/>
     * {@endCode}
     */
    Class<? extends GiPermissionUser> type() default GiPermissionUser.class;
}
