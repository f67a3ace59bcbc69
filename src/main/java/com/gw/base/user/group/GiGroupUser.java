package com.gw.base.user.group;

import com.gw.base.data.GiGroupable;
import com.gw.base.user.GiTypeUser;

import java.io.Serializable;

/**
 * 用户组关联
 *
 * @param <ID> 用户的主键类型
 */
public interface GiGroupUser<ID extends Serializable> extends GiTypeUser<ID>, GiGroupable {

    /**
     * 用户关联的用户组
     *
     * @return 用户组
     */
    GiUserGroup gwUserGroup();
}
