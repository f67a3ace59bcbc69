package com.gw.base.data;

import java.io.Serializable;

/**
 * 组
 */
public interface GiGroup extends Serializable {

    /**
     * 组的唯一标志
     */
    String gwGroupId();

    /**
     * 组名称
     */
    String gwGroupName();

    /**
     * 组类型
     */
    GiGroupType gwType();
}
