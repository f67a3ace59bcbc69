/*
 * A user that is also typeable, with gwType narrowed to return GiUserType.
 */
package com.gw.base.user;

import com.gw.base.data.GiTypeable;

import java.io.Serializable;

/**
 * 系统用户接口
 *
 * @param <ID> ID类型
 */
public interface GiTypeUser<ID extends Serializable> extends GiUser<ID>, GiTypeable {

    @Override
    GiUserType gwType();
}
