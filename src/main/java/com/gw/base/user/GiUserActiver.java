/*
 * Access to the currently active user: implementations return it from activeUser and set or clear
 * it with active and deactive. The static helpers find an implementation for a user class and read
 * its active user, checking that user's type.
 */
package com.gw.base.user;

import com.gw.base.exception.GwException;
import com.gw.base.lang.invoke.GaMethodHandDefine;
import com.gw.base.lang.invoke.GkMethodHand;

/**
 * 用户激活的接口
 */
public interface GiUserActiver<U extends GiUser<?>> {

    U activeUser();

    void active(U user);

    void deactive(U user);

    /**
     * 从当前线程的本地变量中获取
     */
    @SuppressWarnings("unchecked")
    @GaMethodHandDefine( //
        expectClassName = "com.gw.base.user.support.GwThreadLocalUserActiver", //
        expectMethodName = "getUserActiver" //
    )
    public static <U extends GiUser<?>> GiUserActiver<U> getUserActiver(Class<U> userClass) {
        // The annotation names the expected implementation. The value from GkMethodHand.invokeSelf
        // is cast without a check, so a mismatched implementation is not caught here.
        return (GiUserActiver<U>) GkMethodHand.invokeSelf(userClass);
    }

    /**
     * 从当前线程的本地变量中获取
     */
    @SuppressWarnings("unchecked")
    public static <U extends GiUser<?>> U getUser(Class<U> userClass) {
        U user = getUserActiver(userClass) //
            .activeUser();
        // With no active user the result is null. A user that is not an instance of userClass
        // raises GwException naming both classes, before any later cast can fail.
        if (user != null) {
            if (!userClass.isInstance(user)) {
                throw new GwException("GwUserActiver获取错误的用户类型,"//
                    + "实际的用户类型是:{},参数用户类型是:{}", user.getClass().getName(), userClass.getName());
            }
            return user;
        }
        return null;
    }

    /**
     * 从当前线程的本地变量中获取
     */
    public static GiUser<?> getUser() {
        return getUser(GiUser.class);
    }
}
