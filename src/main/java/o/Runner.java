/*
 * An abstract runner whose factory wraps an object that is both a WorkDatabase_Impl and a
 * ConfigProvider, together with its config, in RunnerImpl.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class Runner {
    public static <T extends WorkDatabase_Impl & ConfigProvider> Runner create(T t) {
        return new RunnerImpl(t, t.getConfig());
    }

    public interface Callback<D> {
    }

    public abstract void execute();

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);
}
