/*
 * Serializable pairing of a group type with a user type.
 */
package com.gw.base.user.group;

import com.gw.base.data.GiGroupType;
import com.gw.base.user.GiUserType;
import com.gw.base.user.group.support.GwUserGroupTypeKid;

import java.io.Serializable;

/**
 * 用户组类型
 */
public interface GiUserGroupType extends Serializable {

    /**
     * 组类型
     *
     * @return 组类型
     */
    GiGroupType gwGroupType();

    /**
     * 用户类型
     *
     * @return 用户类型
     */
    GiUserType gwUserType();

    default GwUserGroupTypeKid toUserGroupTypeKid() {
        // Builds the kid from both getters, passing the user type first and then the group type.
        return GwUserGroupTypeKid.valueOf(gwUserType(), gwGroupType());
    }
}
