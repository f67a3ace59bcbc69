/*
 * Holds a group's type, id and name in plain fields, set by the three-argument constructor and
 * returned unchanged by the GiGroup accessors.
 */
package com.gw.base.data.support;

import com.gw.base.data.GiGroup;

/**
 * {@link GiGroup}的实现类
 */
public class GwGroupKid implements GiGroup {

    private static final long serialVersionUID = -5208719467323955470L;

    private GwGroupTypeKid gwGroupType;

    private String gwGroupId;

    private String gwGroupName;

    /**
     * Leaves all three fields null, so every accessor returns null.
     */
    public GwGroupKid() {
    }

    public GwGroupKid(GwGroupTypeKid gwGroupType, String gwGroupId, String gwGroupName) {
        this.gwGroupType = gwGroupType;
        this.gwGroupId = gwGroupId;
        this.gwGroupName = gwGroupName;
    }

    @Override
    public String gwGroupId() {
        return gwGroupId;
    }

    @Override
    public String gwGroupName() {
        return gwGroupName;
    }

    @Override
    public GwGroupTypeKid gwType() {
        return gwGroupType;
    }
}
