/*
 * Group types turn themselves into the one registered GwGroupTypeKid for their id, creating and
 * registering it if absent.
 */
package com.gw.base.data;

import com.gw.base.data.support.GwGroupTypeKid;

/**
 * 组类型
 */
public interface GiGroupType extends GiType {

    /**
     * 转为同标志、同名称的{@link GwGroupTypeKid}
     */
    default GwGroupTypeKid toGroupTypeKid() {
        return new GwGroupTypeKid(gwTypeId(), gwTypeName()).toGroupTypeKid();
    }
}
