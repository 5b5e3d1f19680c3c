/*
 * A shared Comparator<File> that hands every comparison to FileComparisons.compareFiles, so the
 * sort order is whatever that helper defines.
 */
package o;

import java.io.File;
import java.util.Comparator;

// package private
final class FileComparator implements Comparator<File> {
    /**
     * The comparator holds no state, so this one instance serves every caller.
     */
    private static final FileComparator INSTANCE = new FileComparator();

    private FileComparator() {}

    public static Comparator<File> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(File firstFile, File secondFile) {
        return FileComparisons.compareFiles(firstFile, secondFile);
    }
}
