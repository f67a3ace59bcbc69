/*
 * Stores a type's id and name, set by the two-argument constructor; getGwTypeId and gwTypeId read
 * the same field.
 */
package com.gw.base.data.support;

import com.gw.base.data.GiType;

/**
 * {@link GiType}的实现类
 */
public class GwTypeKid implements GiType {

    private static final long serialVersionUID = 6113209587264510823L;

    private String gwTypeId;

    private String gwTypeName;

    /**
     * Leaves id and name null.
     */
    public GwTypeKid() {
    }

    public GwTypeKid(String gwTypeId, String gwTypeName) {
        this.gwTypeId = gwTypeId;
        this.gwTypeName = gwTypeName;
    }

    public String getGwTypeId() {
        return gwTypeId;
    }

    @Override
    public String gwTypeId() {
        return gwTypeId;
    }

    @Override
    public String gwTypeName() {
        return gwTypeName;
    }
}
