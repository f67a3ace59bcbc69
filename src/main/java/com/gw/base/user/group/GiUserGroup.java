/*
 * User group whose group type and user type are both read from its GwUserGroupTypeKid, so
 * implementations supply only gwUserGroupType.
 */
package com.gw.base.user.group;

import com.gw.base.data.GiGroup;
import com.gw.base.data.support.GwGroupTypeKid;
import com.gw.base.user.group.support.GwUserGroupTypeKid;
import com.gw.base.user.support.GwUserTypeKid;

/**
 * 用户组
 */
public interface GiUserGroup extends GiGroup {
    /**
     * 获取用户组类型
     *
     * @return 用户组类型
     */
    GwUserGroupTypeKid gwUserGroupType();

    /**
     * 用户组类型
     *
     * @return 组类型
     */
    @Override
    default GwGroupTypeKid gwType() {
        // Throws NullPointerException if gwUserGroupType returns null; gwUserType below does the
        // same.
        return gwUserGroupType().gwGroupType();
    }

    /**
     * 用户类型
     *
     * @return 用户类型
     */
    default GwUserTypeKid gwUserType() {
        return gwUserGroupType().gwUserType();
    }
}
