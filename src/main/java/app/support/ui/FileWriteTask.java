/*
 * Runs as a no-argument function. It makes dirName under getFilesDir with a single mkdir whose
 * result is ignored, then creates fileName inside it. createNewFile keeps an existing file, but
 * opening a FileOutputStream on it truncates it. content is written as UTF-8, and closeFinally
 * closes the writer after both success and failure; any IOException leaves unchecked through
 * rethrow.
 */
package app.support.ui;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import kotlin.io.CloseableKt;

/** Writes {@link #content} into a file below the app's files directory and returns that file. */
public final class FileWriteTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Context context;
  public final String dirName;
  public final String fileName;
  public final String content;

  public FileWriteTask(androidx.activity.ComponentActivity context, String dirName, String fileName, String content) {
    super(0);
    this.context = context;
    this.dirName = dirName;
    this.fileName = fileName;
    this.content = content;
  }

  @Override
  public final Object invoke() {
    try {
      File dir = new File(context.getFilesDir(), dirName);
      // mkdir creates one level only. If dirName is nested and its parent is missing, the
      // following createNewFile throws.
      dir.mkdir();
      File fs = new File(dir, fileName);
      fs.createNewFile();
      FileOutputStream fos = new FileOutputStream(fs);
      Writer closeable = new OutputStreamWriter(fos, kotlin.text.Charsets.UTF_8);
      // closeable is an OutputStreamWriter at this point, so this test never passes and the writer
      // always gets an 8192-char BufferedWriter.
      if (closeable instanceof BufferedWriter) {
        closeable = (BufferedWriter) closeable;
      } else {
        closeable = new BufferedWriter(closeable, 8192);
      }
      Writer it = closeable;
      try {
        it.write(content);
      } catch (Throwable th) {
        try {
          // Rethrowing inside try-finally closes the writer before the write error propagates, and
          // a close failure is attached to th as suppressed.
          throw th;
        } finally {
          CloseableKt.closeFinally(closeable, th);
        }
      }
      // Closing flushes the buffer; until then the written text may still sit in memory and not in
      // the file.
      CloseableKt.closeFinally(closeable, null);
      return fs;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
