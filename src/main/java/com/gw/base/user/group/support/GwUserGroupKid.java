/*
 * A group that also records which user type it belongs to. The group type, id and name are held by
 * GwGroupKid, and the user type is kept here.
 */
package com.gw.base.user.group.support;

import com.gw.base.data.support.GwGroupKid;
import com.gw.base.user.group.GiUserGroup;
import com.gw.base.user.group.GiUserGroupType;
import com.gw.base.user.support.GwUserTypeKid;

/**
 * 用户组说明的实现的一种选择
 */
public class GwUserGroupKid extends GwGroupKid implements GiUserGroup {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 3325581553104203713L;

    /**
     * 创建
     */
    public static GwUserGroupKid valueOf(
        GiUserGroupType userGroupType,
        String gwGroupId,
        String gwGroupName) {
        // Any GiUserGroupType is first turned into a GwUserGroupTypeKid so the constructor can
        // split it.
        return new GwUserGroupKid(
            userGroupType.toUserGroupTypeKid(), //
            gwGroupId,
            gwGroupName);
    }

    @Override
    public GwUserGroupTypeKid gwUserGroupType() {
        // Builds a new object on each call from the stored user type and the inherited gwType(),
        // so changing the result never changes this group.
        return GwUserGroupTypeKid.valueOf(this.gwUserType, this.gwType());
    }

    public GwUserGroupKid() {
        super();
    }

    public GwUserGroupKid(GwUserGroupTypeKid userGroupType, String gwGroupId, String gwGroupName) {
        // Only the group-type half goes to the parent; a null userGroupType throws
        // NullPointerException here.
        super(userGroupType.gwGroupType(), gwGroupId, gwGroupName);
        this.gwUserType = userGroupType.gwUserType();
    }

    /**
     * 冗余，为了{@link #gwUserGroupType()}而存在
     */
    private GwUserTypeKid gwUserType;

    public GwUserTypeKid getGwUserType() {
        return gwUserType;
    }

    public void setGwUserType(GwUserTypeKid gwUserType) {
        this.gwUserType = gwUserType;
    }
}
