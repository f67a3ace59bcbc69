package com.gw.base.data;

/**
 * 有类型的对象
 */
public interface GiTypeable {

    /**
     * 取类型
     */
    GiType gwType();
}
