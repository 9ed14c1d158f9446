/*
 * Discards every byte written and only adds up how many were written, so it can measure output
 * size without storing any data.
 */
package app.util;

import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

public final class CountingOutputStream extends OutputStream {
  public final AtomicLong count = new AtomicLong(0);
  @Override public void close() {}
  @Override public void flush() {}
  @Override public void write(int b) {
    count.addAndGet(1);
  }
  @Override public void write(byte[] b) {
    count.addAndGet(b.length);
  }
  /**
   * Adds only the length argument and ignores offset and contents; for example, write(buf, 2, 5)
   * adds 5.
   */
  @Override public void write(byte[] buffer, int offset, int count) {
    this.count.addAndGet(count);
  }
}
