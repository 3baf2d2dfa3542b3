/*
 * Unit checks for small core value types: the one-time, retry-on-throw computation of Lazy;
 * equality, hashing and text of Pair and Result.Failure; the name of Unit; and the packed code and
 * ordering of Version. Each test builds its values directly and asserts on the results, without
 * Android.
 */
package app.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TypesTest {
    @Test
    public void lazyComputesOnceRetriesAfterAThrowAndToStringNeverStartsIt() {
        AtomicInteger calls = new AtomicInteger();
        // The supplier fails on its first call only, so the second getValue must run it again. The
        // final count of 2 shows that later reads reuse the stored value.
        Lazy<String> lazy = new Lazy<>(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first try fails");
            }
            return "value";
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, calls.get());
        assertThrows(IllegalStateException.class, lazy::getValue);
        assertEquals("value", lazy.getValue());
        assertEquals("value", lazy.getValue());
        assertEquals("value", lazy.toString());
        assertEquals(2, calls.get());
    }

    @Test
    public void pairComparesHashesAndPrintsBothValues() {
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        assertNotEquals(new Pair<>("a", 1), "(a, 1)");
        // The expected 33 equals 31 * 1 + 2, and two nulls give 0.
        assertEquals(33, new Pair<>(1, 2).hashCode());
        assertEquals(0, new Pair<>(null, null).hashCode());
        assertEquals("(a, null)", new Pair<>("a", null).toString());
    }

    @Test
    public void failureEqualityTextAndExceptionOrNull() {
        IllegalStateException exception = new IllegalStateException("broken");
        Result.Failure failure = new Result.Failure(exception);
        assertEquals(failure, new Result.Failure(exception));
        // A second exception with the same message is a different object, and Throwable compares
        // by identity, so the two failures differ.
        assertNotEquals(failure, new Result.Failure(new IllegalStateException("broken")));
        assertEquals("Failure(java.lang.IllegalStateException: broken)", failure.toString());
        assertSame(exception, Result.exceptionOrNull(failure));
        assertNull(Result.exceptionOrNull("a value"));
        assertNull(Result.exceptionOrNull(null));
        assertThrows(NullPointerException.class, () -> new Result.Failure(null));
    }

    @Test
    public void unitPrintsItsKotlinName() {
        assertEquals("kotlin.Unit", Unit.INSTANCE.toString());
    }

    @Test
    public void versionPacksOrdersComparesAndRefusesNull() {
        Version version = Version.CURRENT;
        // 67338 is 1 * 65536 + 7 * 256 + 10, one byte for each part of 1.7.10, and hashCode is
        // expected to equal it.
        assertEquals(67338, version.versionCode);
        assertEquals("1.7.10", version.toString());
        assertEquals(0, version.compareTo(new Version()));
        assertEquals(new Version(), version);
        assertEquals(67338, version.hashCode());
        assertNotEquals(version, "1.7.10");
        assertThrows(NullPointerException.class, () -> version.compareTo(null));
    }
}
