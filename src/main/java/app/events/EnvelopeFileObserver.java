/*
 * Watches a path and reacts only when a file there is closed after being written, with the mode
 * fixed at construction choosing the consumer. In mode 0 it posts message 273 to
 * NetworkSender.handler, but only while NetworkSender.networkAvailable is set and the handler
 * exists. In any other mode it calls b_2.a(274) for each such event. Other event types are
 * ignored.
 */
package app.events;

import android.os.FileObserver;
import android.os.Message;

import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.statistics.common.ULog;

public final class EnvelopeFileObserver extends FileObserver {

  public final int mode;

  public EnvelopeFileObserver(String path, int mode) {
    super(path);
    this.mode = mode;
  }

  @Override
  public final void onEvent(int event, String path) {
    switch (this.mode) {
      case 0: {

        // The event is a bit mask, so CLOSE_WRITE is tested by masking; an event with other bits
        // also set still matches.
        if ((event & FileObserver.CLOSE_WRITE) == FileObserver.CLOSE_WRITE) {
          ULog.d("--->>> envelope file created >>> " + path);
          UMRTLog.i("MobclickRT", "--->>> envelope file created >>> " + path);
          // Write events that arrive while offline are dropped, not queued for later.
          if (NetworkSender.networkAvailable && NetworkSender.handler != null) {
            Message m = NetworkSender.handler.obtainMessage();
            m.what = 273;
            NetworkSender.handler.sendMessage(m);
          }
        }

        break;
      }
      default: {
        if ((event & FileObserver.CLOSE_WRITE) == FileObserver.CLOSE_WRITE) {
          UMRTLog.i("MobclickRT", "--->>> envelope file created >>> " + path);
          com.umeng.commonsdk.stateless.b_2.a(274);
        }

        break;
      }
    }
  }

}
