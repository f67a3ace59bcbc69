/*
 * Maps each user class to one cached user-type record carrying an ID, a name and the class itself.
 * valueFor(Class) builds the record on first request from the class's GaUser annotation, falling
 * back to an MD5 hex digest of the class name for the ID and to the class name for the name, and
 * then caches it. valueFor(String) searches only records already cached by the class-based lookup.
 */
package com.gw.base.user.support;

import com.gw.base.data.support.GwTypeKid;
import com.gw.base.user.GiTypeUser;
import com.gw.base.user.GiUserType;
import com.gw.base.user.annotation.GaUser;
import com.gw.base.util.GutilDigest;
import com.gw.base.util.GutilObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 业务类型对象 <br>
 * 用于记录系统中可能用到的多种登录凭证的区别<br>
 * 注意：该类型的实例在调用{@linkplain #valueFor(Class)}时自动生成，无需调用方手动注册
 *
 */
public class GwUserTypeKid extends GwTypeKid implements GiUserType {


	private static final long serialVersionUID = -2085317997278008680L;

	/**
	 * Entries are added only in valueFor(Class) and never removed.
	 */
	private static final Map<Class<? extends GiTypeUser>, GwUserTypeKid> typeUserTypes = new HashMap<>();

	public static <TU extends GiTypeUser<ID>, ID extends Serializable> GwUserTypeKid valueFor(Class<TU> typeUserClass) {

		GwUserTypeKid ut = typeUserTypes.get(typeUserClass);

		if (ut == null) {

			GaUser an = typeUserClass.getAnnotation(GaUser.class);

			String userTypeId = null;
			String userTypeName = null;
			if( an != null ) {
				if (!GutilObject.equal(GaUser.NULL, an.typeId()) ) {
					userTypeId = an.typeId();
					// The annotation's name is read only when its ID is set; a name given without
					// an ID falls back to the class name.
					if (!GutilObject.equal(GaUser.NULL, an.typeName()) ) {
						userTypeName = an.typeName();
					}
				}
			}
			if( userTypeId == null ) {
				// Gives a 32-character hex string that stays the same for the same class name; the
				// bytes use the platform default charset.
				userTypeId = GutilDigest.md5DigestAsHex(typeUserClass.getName().getBytes());
			}
			if( userTypeName == null ) {
				userTypeName = typeUserClass.getName();
			}

			ut = new GwUserTypeKid(typeUserClass, userTypeId, userTypeName);		

			typeUserTypes.put(typeUserClass, ut);
		}


		return ut;

	}

	public static GwUserTypeKid valueFor(String userTypeId) {
		if( typeUserTypes.size() > 0 ) {
			Iterator<Map.Entry<Class<? extends GiTypeUser>, GwUserTypeKid>> it = typeUserTypes.entrySet().iterator();
			while( it.hasNext() ) {
				Map.Entry<Class<? extends GiTypeUser>, GwUserTypeKid> entry = it.next();
				// Returns the first match in HashMap iteration order, so if two classes share an
				// ID, which one comes back is not defined.
				if( GutilObject.equal(entry.getValue().getGwTypeId(), userTypeId) ){
					return entry.getValue();
				}
			}
		}

		return null;
	}

	public GwUserTypeKid() {
		
	}

	public GwUserTypeKid(Class<? extends GiTypeUser> typeUserClass, String gwTypeId, String gwTypeName) {
		super(gwTypeId, gwTypeName);
		gwTypeUserClass = typeUserClass;
	}

	
	/**
	 * 具体业务类的引用，形如TypeUser<T>的实现类，将引用传值
	 */
	private Class<? extends GiTypeUser> gwTypeUserClass;

	/**
	 * 具体业务类的引用，形如TypeUser<T>的实现类，将引用传值
	 * @return the gwTypeUserClass
	 */
	public Class<? extends GiTypeUser> getGwTypeUserClass() {
		return gwTypeUserClass;
	}

	/**
	 * 具体业务类的引用，形如TypeUser<T>的实现类，将引用传值
	 * @param gwTypeUserClass the gwTypeUserClass to set
	 */
	public void setGwTypeUserClass(Class<? extends GiTypeUser> gwTypeUserClass) {
		this.gwTypeUserClass = gwTypeUserClass;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <T extends GiTypeUser> Class<T> gwTypeUserClass(Class<? super T> cls) {
		// The argument is not used; the stored class is cast to whatever T the caller infers.
		return (Class<T>) gwTypeUserClass;
	}


}
