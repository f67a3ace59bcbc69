package com.gw.base.data;

/**
 * 属于某个组的对象
 */
public interface GiGroupable {

    /**
     * 所属的组
     */
    GiGroup gwGroup();
}
