/*
 * Joins a user group with a typed user into one serializable value. Its read methods just pass
 * calls through to the two held objects. valueOf turns interface instances into the concrete Kid
 * classes: the user type is rebuilt from its id, paired with the group's type and shared with the
 * wrapped user. After the no-arg constructor both fields stay null until the setters run, so
 * gwType() and userId() throw NullPointerException until typeUser is set.
 */
package com.gw.base.user.group.support;

import com.gw.base.data.GiGroup;
import com.gw.base.data.model.annotation.GaModelField;
import com.gw.base.user.GiTypeUser;
import com.gw.base.user.GiUserType;
import com.gw.base.user.group.GiGroupUser;
import com.gw.base.user.group.GiUserGroup;
import com.gw.base.user.support.GwTypeUserKid;
import com.gw.base.user.support.GwUserTypeKid;

import java.io.Serializable;

/**
 * {@link GiGroupUser}的实现类
 *
 * @param <ID> 用户的主键类型
 */
public class GwGroupUserKid<ID extends Serializable> implements GiGroupUser<ID> {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 7397362944095766604L;
    /**
     * 用户，其中的唯一主键
     */
    @GaModelField(isID = true)
    private GwTypeUserKid<ID> typeUser;
    /**
     * 这里使用了轻量级实现{@link GwUserGroupKid}
     * <br/>
     * 因为它只需描述基本类型的存储就可以了，不需要语义字段。<br/>
     */
    private GwUserGroupKid gwUserGroup;

    /**
     * 构建
     *
     * @param userGroup 用户组
     * @param typeUser typeUser
     * @return 当前对象
     */
    public static <ID extends Serializable> GwGroupUserKid<ID> valueOf(
        GiUserGroup userGroup, GiTypeUser<ID> typeUser) {
        // Only the id of the user's type is carried over. The single resulting object is used by
        // both the group's type and the wrapped user, so the two sides agree on the user type.
        GwUserTypeKid userTypeKid = GwUserTypeKid.valueFor(typeUser.gwType().gwTypeId());
        // The group type is made from the rebuilt user type plus userGroup.gwType(). The group id
        // and name are copied as given.
        GwUserGroupKid ug = GwUserGroupKid.valueOf(
            GwUserGroupTypeKid.valueOf(userTypeKid, userGroup.gwType()), //
            userGroup.gwGroupId(), //
            userGroup.gwGroupName()//
        );
        // The explicit type witness ties the wrapper's id type to the caller's ID.
        GwTypeUserKid<ID> typeUserKid = GwTypeUserKid.<ID>valueOf(userTypeKid, typeUser.userId());
        return new GwGroupUserKid<ID>(ug, typeUserKid);
    }

    public GwGroupUserKid() {
    }

    public GwGroupUserKid(GwUserGroupKid userGroup, GwTypeUserKid<ID> typeUser) {
        this.gwUserGroup = userGroup;
        this.typeUser = typeUser;
    }

    /**
     * Returns the same object as gwUserGroup(), exposed under the wider GiGroup type.
     */
    @Override
    public GiGroup gwGroup() {
        return gwUserGroup;
    }

    /**
     * Passes through to the wrapped user, so the user type comes from the value built in valueOf
     * or given to setTypeUser.
     */
    @Override
    public GiUserType gwType() {
        return typeUser.gwType();
    }

    @Override
    public ID userId() {
        return typeUser.userId();
    }

    @Override
    public GiUserGroup gwUserGroup() {
        return this.gwUserGroup;
    }

    public GwTypeUserKid<ID> getTypeUser() {
        return typeUser;
    }

    public void setTypeUser(GwTypeUserKid<ID> typeUser) {
        this.typeUser = typeUser;
    }

    public GwUserGroupKid getGwUserGroup() {
        return gwUserGroup;
    }

    public void setGwUserGroup(GwUserGroupKid gwUserGroup) {
        this.gwUserGroup = gwUserGroup;
    }
}
