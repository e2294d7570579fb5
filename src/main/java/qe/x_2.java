/*
 * Implements file operations on java.nio.file: an atomic replacing move, and a metadata lookup
 * that reports file type, symlink target, size and timestamps without following links. Each path
 * is turned into an NIO path from the string given by path.a.q(). Checked NIO exceptions are
 * rethrown through sneakyThrow, so the overriding methods need no throws clause.
 */
package qe;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class x_2 extends w_2 {

  /** Returns the millis-since-epoch for the specified timestamp, or null if it's 0. */
  public static Long l(FileTime fileTime) {
    long millis = fileTime.toMillis();
    // A zero time counts as absent, so 0 becomes null while any other value, such as 1500, is
    // boxed as it is.
    return millis == 0L ? null : millis;
  }

  @Override
  public final void b(A_2 source, A_2 target) {
    try {
      try {
        // ATOMIC_MOVE together with REPLACE_EXISTING replaces an existing target in one step.
        // There is no non-atomic fallback, so a file system that cannot move atomically makes the
        // call fail rather than copy.
        Files.move(
            Paths.get(source.a.q()), Paths.get(target.a.q()), StandardCopyOption.ATOMIC_MOVE,
            StandardCopyOption.REPLACE_EXISTING);
      } catch (NoSuchFileException e) {
        // A missing source is reported as a FileNotFoundException carrying the NIO message.
        throw new FileNotFoundException(e.getMessage());
      } catch (UnsupportedOperationException e) {
        throw new IOException("atomic move not supported");
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final z.c_2 h(A_2 path) {
    try {
      Path nioPath = Paths.get(path.a.q());
      BasicFileAttributes attributes;
      try {
        // NOFOLLOW_LINKS reads the link itself, so a symlink reports as a symlink rather than with
        // its target's type.
        attributes = Files.readAttributes(
            nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
      } catch (FileSystemException e) {
        return null;
      }

      Path symlinkTarget =
          attributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
      boolean regularFile = attributes.isRegularFile();
      boolean directory = attributes.isDirectory();

      A_2 symlink;
      if (symlinkTarget != null) {
        // The link target text is written into a buffer and turned into an A_2 by re.c_2.d.
        j_2 buffer = new j_2();
        buffer.K0(symlinkTarget.toString());
        symlink = re.c_2.d(buffer, false);
      } else {
        symlink = null;
      }

      Long size = attributes.size();
      FileTime creationTime = attributes.creationTime();
      // Each timestamp goes through l, so a time that is missing or zero is reported as null.
      Long createdAtMillis = creationTime != null ? l(creationTime) : null;
      FileTime lastModifiedTime = attributes.lastModifiedTime();
      Long lastModifiedAtMillis = lastModifiedTime != null ? l(lastModifiedTime) : null;
      FileTime lastAccessTime = attributes.lastAccessTime();
      Long lastAccessedAtMillis = lastAccessTime != null ? l(lastAccessTime) : null;

      return new z.c_2(
          regularFile,
          directory,
          symlink,
          size,
          createdAtMillis,
          lastModifiedAtMillis,
          lastAccessedAtMillis);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override public final String toString() {
    return "NioSystemFileSystem";
  }

  // Rethrows checked exceptions without declaring them on the overridden methods.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked Throwable leave without a throws clause. The method never
    // returns, and callers write throw sneakyThrow(e) only to satisfy flow analysis.
    throw (T) thrown;
  }
}
