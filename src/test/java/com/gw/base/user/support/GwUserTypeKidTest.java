/*
 * Checks how user types come from classes. An annotated class takes its id and name from GaUser
 * and can then be found again by class or by id. A class without the annotation gets a derived id
 * and its class name as name. A subclass with only typeId set keeps that id and falls back to its
 * class name. A typed user built from a type keeps the id and type it was given.
 */
package com.gw.base.user.support;

import com.gw.base.example.GwSecurityExample.Member;
import com.gw.base.user.GiTypeUser;
import com.gw.base.user.GiUserType;
import com.gw.base.user.annotation.GaUser;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class GwUserTypeKidTest {

    static class Plain implements GiTypeUser<Long> {
        @Override
        public Long userId() {
            return 1L;
        }

        @Override
        public GiUserType gwType() {
            return GwUserTypeKid.valueFor(Plain.class);
        }
    }

    /**
     * Only typeId is set, so the name falls back to the class name. The annotation here overrides
     * the id Plain would derive.
     */
    @GaUser(typeId = "nameless")
    static class Nameless extends Plain {
    }

    @Test
    void typeFromAnnotationIsKnownById() {
        GwUserTypeKid type = GwUserTypeKid.valueFor(Member.class);
        assertEquals("member", type.gwTypeId());
        assertEquals("Member", type.gwTypeName());
        assertSame(type, GwUserTypeKid.valueFor(Member.class));
        assertSame(type, GwUserTypeKid.valueFor("member"));
        // The type records the class it was built from, here returned for the GiTypeUser bound.
        assertSame(Member.class, type.gwTypeUserClass(GiTypeUser.class));
        // An id never registered gives null rather than an exception.
        assertNull(GwUserTypeKid.valueFor("nobody"));

        GwTypeUserKid<Long> user = GwTypeUserKid.valueOf(type, 7L);
        assertEquals(7L, user.userId());
        assertSame(type, user.gwType());
    }

    @Test
    void typeWithoutAnnotationIsDerivedFromClassName() {
        GiUserType type = new Plain().gwType();
        // The id derived for an unannotated class is pinned to this exact value, so changing how
        // ids are derived breaks this test.
        assertEquals("a86ff8812f2d36d9a4c40498beba480a", type.gwTypeId());
        assertEquals(Plain.class.getName(), type.gwTypeName());
        // A type that is already a GwUserTypeKid converts to itself.
        assertSame(type, type.toUserTypeKid());

        GwUserTypeKid nameless = GwUserTypeKid.valueFor(Nameless.class);
        assertEquals("nameless", nameless.gwTypeId());
        assertEquals(Nameless.class.getName(), nameless.gwTypeName());
    }
}
