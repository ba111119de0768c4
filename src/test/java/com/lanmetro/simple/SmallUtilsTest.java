/*
 * Collects checks for small helpers: null-aware comparison, a prefetching iterator that stops at
 * null, and value-or-error results compared by message. It also checks throwable descriptions and
 * reading hutool Resources through Kotlin extension functions. Further tests cover a privileged
 * directory check, SQL date kinds, template booleans, a delegating cron task, an RxJava upstream
 * observer, the background executor and two default implementations. The only shared state is the
 * temporary folder rule.
 */
package com.lanmetro.simple;

import cn.hutool.core.io.resource.Resource;
import cn.hutool.cron.task.Task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.observers.TestObserver;

public class SmallUtilsTest {
    /**
     * JUnit creates a new temporary directory before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void compareOrdersNullsFirstOrLast() {
        assertTrue(CompareUtils.compare(1, 2) < 0);
        // By default null sorts before any value, so null against "a" gives -1.
        assertEquals(-1, CompareUtils.compare(null, "a"));
        // Passing true moves nulls last: null against "a" gives 1, and a value against null gives
        // -1.
        assertEquals(1, CompareUtils.compare(null, "a", true));
        assertEquals(-1, CompareUtils.compare(new Object(), null, true));
    }

    @Test
    public void prefetchIteratorEndsAtTheFirstNull() {
        final Iterator<String> source = Arrays.asList("a", "b", null, "c").iterator();
        // nextValue supplies raw items; the iterator reads one item ahead and treats null as the
        // end.
        PrefetchIterator<String> lines = new PrefetchIterator<String>() {
            @Override
            public String nextValue() {
                return source.next();
            }
        };
        assertTrue(lines.hasNext());
        // A second hasNext must not read another item; both calls see the same prefetched "a".
        assertTrue(lines.hasNext());
        assertEquals("a", lines.next());
        assertEquals("b", lines.next());
        // The null after "b" ends iteration even though "c" remains in the source.
        assertFalse(lines.hasNext());
        try {
            lines.next();
            fail();
        } catch (NoSuchElementException e) {
            assertEquals("No more lines", e.getMessage());
        }
        // The source still holds "c", which shows that no item was read past the null.
        assertTrue(source.hasNext());
    }

    @Test
    public void resultsWithTheSameErrorTextAreEqualWithTheSameHash() {
        // Error results compare by exception message text, so two distinct IOExceptions with the
        // message "x" are equal.
        Result<String> one = new Result<>(new IOException("x"));
        Result<String> two = new Result<>(new IOException("x"));
        assertEquals(one, two);
        // Equal results also share a hash code, so the set keeps only one of them.
        assertEquals(1, new HashSet<>(Arrays.asList(one, two)).size());
        assertEquals(new Result<>("v"), new Result<>("v"));
        // A value result does not equal an error result, even when both carry the same text.
        assertNotEquals(new Result<>("v"), new Result<String>(new IOException("v")));
    }

    @Test
    public void throwablesAreDescribed() {
        // The description is the simple class name, a colon, then the message.
        assertEquals("IllegalStateException: busy", ThrowableUtils.describeThrowable(new IllegalStateException("busy")));
        assertEquals("null", ThrowableUtils.getMessageText(null));
        // Stack index 2 is expected to be the method that called getStackElement.
        assertEquals("throwablesAreDescribed", ThrowableUtils.getStackElement(2).getMethodName());
    }

    @Test
    public void contentSourcesAreRead() {
        Resource source = new Resource() {
            @Override
            public String getName() {
                return "menu";
            }

            @Override
            public URL getUrl() {
                return null;
            }

            @Override
            public InputStream getStream() {
                return new ByteArrayInputStream("燕麦 150kcal".getBytes(StandardCharsets.UTF_8));
            }
        };
        assertEquals("燕麦 150kcal", SourceExtensionsKt.readString(source));
        assertEquals("燕麦 150kcal", SourceExtensionsKt.readString(source, StandardCharsets.UTF_8));
        // Two Chinese characters at 3 UTF-8 bytes each, one space and seven ASCII characters give
        // 6 + 1 + 7 = 14 bytes.
        assertEquals(14, SourceExtensionsKt.readBytes(source).length);
        // openReader returns a reader that hutool's IoUtil drains to the same text.
        assertEquals("燕麦 150kcal", cn.hutool.core.io.IoUtil.read(SourceExtensionsKt.openReader(source, StandardCharsets.UTF_8)));
    }

    @Test
    public void directoryCheckGivesTheCanonicalPathOrRefusesAMissingOne() throws Exception {
        File dir = folder.newFolder("templates");
        // With a holder and false, the action returns the canonical file and its canonical path
        // with a trailing separator.
        Object[] result = (Object[]) AccessController.doPrivileged(new DirectoryPathAction(new ClassLoaderHolder(), dir, false));
        assertEquals(dir.getCanonicalFile(), result[0]);
        assertEquals(dir.getCanonicalPath() + File.separator, result[1]);
        // With true, the file is returned unchanged and no path string is built.
        Object[] kept = (Object[]) new DirectoryPathAction(null, dir, true).run();
        assertSame(dir, kept[0]);
        assertNull(kept[1]);
        try {
            // doPrivileged wraps the checked FileNotFoundException in a PrivilegedActionException.
            AccessController.doPrivileged(new DirectoryPathAction(null, new File(dir, "missing"), false));
            fail();
        } catch (PrivilegedActionException e) {
            assertTrue(e.getException() instanceof FileNotFoundException);
        }
        try {
            // Called directly, run throws the IOException itself when the file is not a directory.
            new DirectoryPathAction(null, folder.newFile("plain.txt"), false).run();
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage().endsWith("is not a directory."));
        }
    }

    @Test
    public void sqlDateKindsAndTemplateBooleans() throws Exception {
        // Plain dates fall back to the wrapper's default type code, which is 3 here.
        ObjectWrapper wrapper = new ObjectWrapper() {
            @Override
            public int getDefaultTypeCode() {
                return 3;
            }
        };
        // java.sql.Time maps to 1 and java.sql.Date maps to 2.
        assertEquals(1, new SqlDateValue(new Time(0), wrapper).getSqlTypeCode());
        assertEquals(2, new SqlDateValue(new java.sql.Date(0), wrapper).getSqlTypeCode());
        Date now = new Date();
        assertEquals(3, new SqlDateValue(now, wrapper).getSqlTypeCode());
        // The same Date instance is returned, not a copy.
        assertSame(now, new SqlDateValue(now, wrapper).getDate());

        TemplateDirective yes = new TemplateDirective() {
            @Override
            public boolean isTrue(freemarker.core.Environment environment) {
                return true;
            }
        };
        // evaluate wraps the result of isTrue in a BooleanModels; null works as the environment
        // here because this isTrue never reads it.
        assertTrue(((BooleanModels) yes.evaluate(null)).getAsBoolean());
    }

    @Test
    public void delegatingTaskRunsItsDelegate() {
        final List<String> ran = new ArrayList<>();
        // Executing the wrapper runs the delegate exactly once.
        new DelegatingTask("daily", new Settings(), new Task() {
            @Override
            public void execute() {
                ran.add("ran");
            }
        }).execute();
        assertEquals(1, ran.size());
    }

    @Test
    public void upstreamObserverForwardsAndReplacesTheUpstream() {
        AtomicReference<Disposable> upstream = new AtomicReference<>();
        TestObserver<Integer> downstream = new TestObserver<>();
        // TestObserver accepts values only after onSubscribe, so it is given a disposable directly
        // here.
        downstream.onSubscribe(Disposables.empty());
        UpstreamSingleObserver<Integer> observer = new UpstreamSingleObserver<>(upstream, downstream);
        // Single.just emits synchronously, so by the next line the value has reached downstream
        // and the upstream disposable is stored.
        Single.just(5).subscribe(observer);
        downstream.assertValue(5);
        Disposable first = upstream.get();
        Disposable second = Disposables.empty();
        // A second onSubscribe disposes the stored upstream and puts the new one in its place.
        observer.onSubscribe(second);
        assertTrue(first.isDisposed());
        assertSame(second, upstream.get());
    }

    @Test
    public void backgroundExecutorRunsWork() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // Waits at most five seconds for the task to count down, so a stuck executor fails the
        // test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void noOpFileStoreAndDefaultModule() {
        // The no-op store gives null for any key, and an empty AbstractBehavior subclass is
        // enabled by default.
        assertNull(new NoOpFileStore().getFile(new FileKey() {
        }));
        assertTrue(new AbstractBehavior() {
        }.isEnabled());
    }
}
