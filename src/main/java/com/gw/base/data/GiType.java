package com.gw.base.data;

import java.io.Serializable;

/**
 * 类型
 */
public interface GiType extends Serializable {

    /**
     * 类型的唯一标志
     */
    String gwTypeId();

    /**
     * 类型名称
     */
    String gwTypeName();
}
