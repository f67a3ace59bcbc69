/*
 * Pairs a user type with a group type, each held as its concrete Kid class. valueOf converts
 * existing interface instances through toUserTypeKid and toGroupTypeKid. valueFor builds both
 * halves from string ids. The bean getters and the interface methods return the same two fields,
 * so a setter call is seen by both.
 */
package com.gw.base.user.group.support;

import com.gw.base.data.GiGroupType;
import com.gw.base.data.support.GwGroupTypeKid;
import com.gw.base.user.GiUserType;
import com.gw.base.user.group.GiUserGroupType;
import com.gw.base.user.support.GwUserTypeKid;

/**
 * 用户组类型
 */
public class GwUserGroupTypeKid implements GiUserGroupType {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 2939866079434675877L;

    /**
     * A null userType or groupType throws NullPointerException before any object is made.
     */
    public static GwUserGroupTypeKid valueOf(GiUserType userType, GiGroupType groupType) {
        return new GwUserGroupTypeKid(
            userType.toUserTypeKid(), //
            groupType.toGroupTypeKid());
    }

    /**
     * Builds both halves from ids through the Kid classes' own valueFor factories.
     */
    public static GwUserGroupTypeKid valueFor(String userTypeId, String groupTypeId) {
        return new GwUserGroupTypeKid(
            GwUserTypeKid.valueFor(userTypeId), //
            GwGroupTypeKid.valueFor(groupTypeId));
    }

    /**
     * Leaves both fields null until the setters run, so the interface methods return null
     * meanwhile.
     */
    public GwUserGroupTypeKid() {
        super();
    }

    public GwUserGroupTypeKid(GwUserTypeKid gwUserTypeKid, GwGroupTypeKid gwGroupTypeKid) {
        super();
        this.gwUserType = gwUserTypeKid;
        this.gwGroupType = gwGroupTypeKid;
    }

    private GwGroupTypeKid gwGroupType;

    public GwGroupTypeKid getGwGroupType() {
        return gwGroupType;
    }

    public void setGwGroupType(GwGroupTypeKid gwGroupType) {
        this.gwGroupType = gwGroupType;
    }

    private GwUserTypeKid gwUserType;

    public GwUserTypeKid getGwUserType() {
        return gwUserType;
    }

    public void setGwUserType(GwUserTypeKid gwUserType) {
        this.gwUserType = gwUserType;
    }

    /**
     * Returns the same field as getGwGroupType(); the narrower Kid return type saves callers a
     * cast.
     */
    @Override
    public GwGroupTypeKid gwGroupType() {
        return this.gwGroupType;
    }

    @Override
    public GwUserTypeKid gwUserType() {
        return this.gwUserType;
    }

}
