/*
 * User type that can resolve itself to a GwUserTypeKid, trying the type id first and then the user
 * class.
 */
package com.gw.base.user;

import com.gw.base.data.GiType;
import com.gw.base.user.support.GwUserTypeKid;
import com.gw.base.util.GutilStr;

/**
 * 用户类型
 */
public interface GiUserType extends GiType {
    /**
     * 用户类
     */
    <T extends GiTypeUser> Class<T> gwTypeUserClass(Class<? super T> clsDefault);

    default GwUserTypeKid toUserTypeKid() {
        if (GutilStr.isNotEmpty(gwTypeId())) {
            GwUserTypeKid kid = GwUserTypeKid.valueFor(gwTypeId());
            if (kid != null) {
                return kid;
            }
        }
        // Reached when the id is empty or no kid matches it. GiTypeUser.class is passed as the
        // default, and a null class gives a null result.
        @SuppressWarnings("rawtypes")
        Class<? extends GiTypeUser> typeUserClass = gwTypeUserClass(GiTypeUser.class);
        if (typeUserClass != null) {
            return GwUserTypeKid.valueFor(typeUserClass);
        }
        return null;
    }
}
