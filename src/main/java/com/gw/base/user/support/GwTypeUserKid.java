/*
 * Holds a user's type and ID. valueOf and the two-argument constructor set both, while the
 * no-argument constructor and setUserId fill only the ID.
 */
package com.gw.base.user.support;

import com.gw.base.data.model.annotation.GaModelField;
import com.gw.base.user.GiTypeUser;
import com.gw.base.user.GiUserType;

import java.io.Serializable;

/**
 * 用于建立用户的基类<br>
 * 
 * 泛型说明：<br>
 * ID : 用户可能使用不同的ID类型，如String，Long<br>
 *
 */
public class GwTypeUserKid<ID extends Serializable> implements GiTypeUser<ID>{

	private static final long serialVersionUID = 3795825685493235241L;


	public static<ID extends Serializable> GwTypeUserKid<ID> valueOf(GwUserTypeKid userType, ID userId){

		return new GwTypeUserKid<>(userType, userId);
	}
	
	@GaModelField(isID = true)
	private ID userId;
	
	/**
	 * Typed as GiUserType but only ever set from a GwUserTypeKid here; with no setter, it stays
	 * null after the no-argument constructor.
	 */
	private GiUserType gwUserType;
	
	public GwTypeUserKid() {}
	
	public GwTypeUserKid(GwUserTypeKid userType, ID userId) {
		gwUserType = userType;
		this.userId = userId;
	}
	
	@Override
	public GiUserType gwType() {
		return gwUserType;
	}

	@Override
	public ID userId() {
		
		return userId;
	}
	
	public ID getUserId() {
		return userId;
	}

	public void setUserId(ID userId) {
		this.userId = userId;
	}
}
