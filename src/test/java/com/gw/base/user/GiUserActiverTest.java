/*
 * Tests the per-thread active user and the method-hand lookup behind GiUserActiver. One activer
 * exists per user class, and a user set active on one thread is not visible on another. getUser
 * refuses a user of another class. Registering an implementation of the "comity" type leaves the
 * existing getUserActiver in place. An unresolved defined method fails with a message naming it.
 */
package com.gw.base.user;

import com.gw.base.exception.GwException;
import com.gw.base.lang.invoke.GaMethodHandDefine;
import com.gw.base.lang.invoke.GaMethodHandImpl;
import com.gw.base.lang.invoke.GkMethodHand;
import org.junit.jupiter.api.Test;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GiUserActiverTest {

    static class A implements GiUser<Long> {
        @Override
        public Long userId() {
            return 1L;
        }
    }

    static class B implements GiUser<Long> {
        @Override
        public Long userId() {
            return 2L;
        }
    }

    /**
     * Registered by implFromClass in the third test. The assertion there shows getUserActiver
     * keeps returning the same activer after this method is registered.
     */
    @GaMethodHandImpl(implClass = GiUserActiver.class, implMethod = "getUserActiver", type = GaMethodHandImpl.ImplType.comity)
    private static Object otherActiver(Class<?> userClass) {
        return null;
    }

    @GaMethodHandDefine(expectClassName = "com.gw.base.user.Missing", expectMethodName = "missing")
    static Object missing() {
        // invokeSelf resolves the implementation declared by the annotation above. The test
        // expects GwException naming this class and method.
        return GkMethodHand.invokeSelf();
    }

    @Test
    void userIsActiveOnItsThreadOnly() throws InterruptedException {
        GiUserActiver<A> activer = GiUserActiver.getUserActiver(A.class);
        assertSame(activer, GiUserActiver.getUserActiver(A.class));
        assertNotSame(activer, GiUserActiver.getUserActiver(B.class));

        A a = new A();
        activer.active(a);
        assertSame(a, activer.activeUser());
        assertSame(a, GiUserActiver.getUser(A.class));
        // Starting from a rather than null proves the other thread actually wrote null, instead of
        // leaving the value unchanged.
        AtomicReference<A> other = new AtomicReference<>(a);
        Thread thread = new Thread(() -> other.set(activer.activeUser()));
        thread.start();
        // join makes the other thread's write visible before the assertion.
        thread.join();
        assertNull(other.get());

        activer.deactive(a);
        assertNull(activer.activeUser());
        assertNull(GiUserActiver.getUser(A.class));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void userOfAnotherClassIsRefused() {
        GiUserActiver activer = GiUserActiver.getUserActiver(A.class);
        activer.active(new B());
        // The activer for A holds a B, so a typed lookup for A throws instead of returning it.
        assertThrows(GwException.class, () -> GiUserActiver.getUser(A.class));
        // deactive(null) clears the refused B so it doesn't stay active on this thread.
        activer.deactive(null);

        GiUserActiver.getUserActiver(GiUser.class).active(new B());
        // The no-argument getUser reads the activer for GiUser itself, which holds B with id 2.
        assertEquals(2L, GiUserActiver.getUser().userId());
        GiUserActiver.getUserActiver(GiUser.class).deactive(null);
    }

    @Test
    void registeredImplementationStaysAndMissingOneIsNamed() {
        GiUserActiver<A> activer = GiUserActiver.getUserActiver(A.class);
        GkMethodHand.implFromClass(GiUserActiverTest.class);
        assertSame(activer, GiUserActiver.getUserActiver(A.class));

        GwException e = assertThrows(GwException.class, GiUserActiverTest::missing);
        assertTrue(e.getMessage().contains(GiUserActiverTest.class.getName() + "#missing"));
    }
}
