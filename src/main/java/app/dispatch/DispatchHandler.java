/*
 * Routes Handler messages to a behaviour picked by the mode fixed at construction. Mode 1 redraws
 * an ElecTimeView's six digits from the clock and reposts itself every second. Mode 2 shows
 * dialogs on a UIDisplayer or updates its progress bar, image and text. Mode 3 runs
 * EnvelopeDispatcher.processNext under its lock or tells its listeners the sender is idle. Modes
 * without their own case take the default branch, which sends envelope files through c_2 and
 * deletes those that were sent, using only static state of b_2.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.quamedor.sleepclock.utils.ScreenRotateUtil;
import com.quamedor.sleepclock.view.clectime.ElecTimeView;
import com.quaberel.base.oss.view.UIDisplayer;
import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.framework.UMSenderStateNotify;
import com.umeng.commonsdk.internal.crash.UMCrashManager;
import com.umeng.commonsdk.stateless.b_2;
import com.umeng.commonsdk.stateless.c_2;
import com.umeng.commonsdk.stateless.d_2;
import com.umeng.commonsdk.statistics.UMServerURL;
import com.umeng.commonsdk.statistics.common.ULog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.events.EnvelopeDispatcher;

public final class DispatchHandler extends Handler
{
    /**
     * Chooses the outer branch of handleMessage; it is final, so one instance never switches
     * behaviour.
     */
    public final int mode;
    /**
     * Holds a WeakReference<ElecTimeView> in mode 1 and a UIDisplayer in mode 2, and handleMessage
     * casts it to match, so a mismatched mode and target ends in a ClassCastException; the other
     * branches do not read it.
     */
    public final Object target;

    /**
     * Passes no Looper to Handler, so the handler binds to the calling thread's Looper, which must
     * exist. The view is held weakly, so it can be collected while ticks are still queued; mode 1
     * then drops the message and stops rescheduling.
     */
    public DispatchHandler(final ElecTimeView startFlipping) {
        this.mode = 1;
        this.target = new WeakReference<ElecTimeView>(startFlipping);
    }

    /**
     * The given Looper decides which thread runs handleMessage, and target must match mode as
     * described for the field.
     */
    public DispatchHandler(final Object target, final Looper looper, final int mode) {//构造函数
        super(looper);
        this.mode = mode;
        this.target = target;
    }

    // mode 0: 屏幕旋转, 1: 电子时钟, 2: OSS 界面, 3: 发送调度, 其他: stateless 信封处理
    @Override
    public final void handleMessage(final Message message) {//return值是void!!!!!!
        // Modes without a case label of their own, 0 included, fall to the default branch and its
        // stateless-envelope messages.
        switch (this.mode) {
            default: {
                switch (message.what) {
                    default: {
                        break;
                    }
                    case 274: {
                        // Both the b_2.h flag and a non-null b_2.b context are required; otherwise
                        // the message does nothing, not even the final b_2.c() call.
                        if (!b_2.h) {
                            break;
                        }
                        final Context context = b_2.b;
                        if (context == null) {
                            break;
                        }
                        final File[] files = d_2.c(context);
                        final LinkedList todoList = b_2.i;
                        // When d_2.c returns a non-null array, the shared b_2.i list is emptied
                        // and refilled with its absolute paths. When it returns null, the paths
                        // already queued are kept and still processed.
                        if (files != null) {
                            if (todoList.size() > 0) {
                                todoList.clear();
                            }
                            for (int length = files.length, index = 0; index < length; ++index) {
                                todoList.add(files[index].getAbsolutePath());
                            }
                        }
                        if (todoList.size() <= 0) {
                            UMRTLog.e("MobclickRT", "--->>> todoList\u65e0\u5185\u5bb9\uff0c\u65e0\u9700\u5904\u7406\u3002");
                        }
                        else {
                            // pollFirst returns null only once the list is empty, which is the
                            // single exit; empty strings are skipped without logging, and paths
                            // whose file is gone are logged and skipped.
                            while (true) {
                                final String s = (String)todoList.pollFirst();
                                if (!TextUtils.isEmpty((CharSequence)s)) {
                                    final File file = new File(s);
                                    if (!file.exists()) {
                                        UMRTLog.e("MobclickRT", "--->>> \u4fe1\u5c01\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u5904\u7406\u4e0b\u4e00\u4e2a\u6587\u4ef6\u3002");
                                    }
                                    else {
                                        final c_2 sender = new c_2(b_2.b);
                                        byte[] data;
                                        // A read failure leaves data null, and the null array is
                                        // still handed to the sender, so whether such a file is
                                        // deleted depends on what sender.a returns.
                                        try {
                                            data = d_2.a(s);
                                        }
                                        catch (Exception ex) {
                                            data = null;
                                        }
                                        final String name = file.getName();
                                        // The type passed to the sender is the first character of
                                        // the file name, e.g. "p" for a file named "p123"; "u" is
                                        // used only when the name is empty.
                                        String substring = "u";
                                        if (!TextUtils.isEmpty((CharSequence)name)) {
                                            substring = name.substring(0, 1);
                                        }
                                        final String pathPart = d_2.d(name);
                                        String channelKey = com.umeng.commonsdk.stateless.a_2.j;
                                        final String pathUrl = d_2.c(pathPart);
                                        // The vchannel key replaces the stateless default only
                                        // when the path derived from the name matches vchannel
                                        // a_2.c, ignoring case.
                                        if (com.umeng.commonsdk.vchannel.a_2.c.equalsIgnoreCase(pathUrl)) {
                                            channelKey = com.umeng.commonsdk.vchannel.a_2.a;
                                        }
                                        // A file is deleted only after sender.a reports success,
                                        // with a single retry if the first delete fails; a failed
                                        // send leaves the file on disk for a later pass.
                                        if (sender.a(data, pathUrl, channelKey, substring) && !file.delete()) {
                                            file.delete();
                                        }
                                    }
                                }
                                else if (s == null) {
                                    break;
                                }
                            }
                            // Clearing here means a later 274 message starts from the fresh
                            // listing rather than leftovers of this run.
                            todoList.clear();
                        }
                        b_2.c();
                        break;
                    }
                    case 275: {
                        final Context context = b_2.b;
                        // A null b_2.b would throw here, and the catch of Throwable turns that
                        // into a silent no-op.
                        try {
                            final File file2 = new File(b_2.b.getFilesDir() + File.separator + "stateless");
                            if (file2.exists() && file2.isDirectory()) {
                                UMRTLog.e("MobclickRT", "--->>>2\u53f7\u6570\u636e\u4ed3\uff1a\u68c0\u6d4b\u5230stateless\u76ee\u5f55\u3002");
                                // 273 is the code of the case below that sends the stored
                                // envelopes and then removes the stateless directory.
                                b_2.b(273);
                            }
                        }
                        catch (Throwable t) {}
                        break;
                    }
                    case 512: {
                        final Context context = b_2.b;
                        break;
                    }
                    case 273: {
                        // Each turn asks d_2.a for one file and stops when it returns null. Files
                        // handled in a turn are deleted, and a failed send leaves the whole
                        // message.
                        if (b_2.h && b_2.b != null) {
                            try {
                                File file;
                                do {
                                    file = d_2.a(b_2.b);
                                    if (file != null && file.getParentFile() != null && !TextUtils.isEmpty((CharSequence)file.getParentFile().getName())) {
                                        final c_2 sender = new c_2(b_2.b);
                                        // The parent directory's name is Base64 text (flag 0 is
                                        // Base64.DEFAULT) that decodes to the request path, e.g.
                                        // the push and share paths compared below.
                                        final String pathUrl = new String(Base64.decode(file.getParentFile().getName(), 0));
                                        final File processedFile;
                                        // Files under the three umpx_ directories are not sent
                                        // here; they take the else branch and are only deleted.
                                        if (!"umpx_internal".equalsIgnoreCase(pathUrl) && !"umpx_crash".equalsIgnoreCase(pathUrl) && !"umpx_oplus_lbs".equalsIgnoreCase(pathUrl)) {
                                            ULog.i("walle", "[stateless] handleProcessNext, pathUrl is " + pathUrl);
                                            byte[] data;
                                            try {
                                                data = d_2.a(file.getAbsolutePath());
                                            }
                                            catch (Exception ex2) {
                                                data = null;
                                            }
                                            String channelKey = "";
                                            if (com.umeng.commonsdk.vchannel.a_2.c.equalsIgnoreCase(pathUrl)) {
                                                channelKey = com.umeng.commonsdk.vchannel.a_2.a;
                                            }
                                            String type;
                                            // The type starts as "s" for the share path and "u"
                                            // otherwise, and any of the three push paths overrides
                                            // it with "p".
                                            if (UMServerURL.PATH_SHARE.equalsIgnoreCase(pathUrl)) {
                                                type = "s";
                                            }
                                            else {
                                                type = "u";
                                            }
                                            if (UMServerURL.PATH_PUSH_LAUNCH.equalsIgnoreCase(pathUrl) || UMServerURL.PATH_PUSH_REGIST.equalsIgnoreCase(pathUrl) || UMServerURL.PATH_PUSH_LOG.equalsIgnoreCase(pathUrl)) {
                                                type = "p";
                                            }
                                            if (!sender.a(data, pathUrl, channelKey, type)) {
                                                ULog.i("walle", "[stateless] Send envelope file failed, abandon and wait next trigger!");
                                                // Returning here leaves handleMessage entirely, so
                                                // this file and the stateless directory both stay on
                                                // disk until the next trigger.
                                                return;
                                            }
                                            ULog.i("walle", "[stateless] Send envelope file success, delete it.");
                                            processedFile = new File(file.getAbsolutePath());
                                            if (processedFile.delete()) {
                                                // In a do-while, continue jumps to the while test,
                                                // which holds because file is non-null, so the next
                                                // file is fetched.
                                                continue;
                                            }
                                            ULog.i("walle", "[stateless] Failed to delete already processed file. We try again after delete failed.");
                                        }
                                        else {
                                            processedFile = new File(file.getAbsolutePath());
                                        }
                                        // Reached for the skipped umpx_ files and as the second
                                        // delete attempt after a sent file failed to delete.
                                        processedFile.delete();
                                    }
                                } while (file != null);
                            }
                            catch (Throwable t3) {
                                // A throwable ends the send loop early, but the stateless
                                // directory below is still removed afterwards.
                                UMCrashManager.reportCrash(b_2.b, t3);
                            }
                            try {
                                // Runs after the loop ends because d_2.a returned null, or after a
                                // throwable was reported.
                                final File statelessDir = new File(b_2.b.getFilesDir() + File.separator + "stateless");
                                if (statelessDir.exists() && statelessDir.isDirectory()) {
                                    UMRTLog.e("MobclickRT", "--->>> 2\u53f7\u6570\u636e\u4ed3\uff1a\u5220\u9664stateless\u76ee\u5f55\u3002");
                                    d_2.a(statelessDir);
                                }
                            }
                            catch (Throwable t2) {}
                        }
                        break;
                    }
                }
                break;
            }
            case 3: {
                switch (message.what) {
                    default: {
                        return;
                    }
                    case 512: {
                        final HandlerThread workerThread = EnvelopeDispatcher.workerThread;
                        return;
                    }
                    case 274: {
                        // Listeners are notified while listenerLock is held, so a listener that
                        // blocks or re-enters that lock from another thread holds up this
                        // handler's thread.
                        synchronized (EnvelopeDispatcher.listenerLock) {
                            if (EnvelopeDispatcher.stateListeners != null) {
                                // The size is read once before the loop; the lock is held
                                // throughout, so code that takes the same lock cannot change the
                                // list meanwhile.
                                final int size = EnvelopeDispatcher.stateListeners.size();
                                if (size > 0) {
                                    for (int k = 0; k < size; ++k) {
                                        ((UMSenderStateNotify)EnvelopeDispatcher.stateListeners.get(k)).onSenderIdle();
                                    }
                                }
                            }
                            return;
                        }
                    }
                    case 273: {
                        ULog.d("--->>> handleMessage: recv MSG_PROCESS_NEXT msg.");
                        try {
                            final ReentrantLock processLock = EnvelopeDispatcher.processLock;
                            // This waits at most one second for the lock; without it processNext
                            // is skipped. Throwables from processNext are swallowed so that unlock
                            // is still reached. An interrupt during the wait skips processNext.
                            if (processLock.tryLock(1L, TimeUnit.SECONDS)) {
                                try {
                                    EnvelopeDispatcher.processNext();
                                }
                                catch (Throwable t4) {}
                                processLock.unlock();
                            }
                        }
                        catch (Throwable t5) {}
                    }
                }
                break;
            }
            case 2: {
                switch (message.what) {
                    default: {
                        return;
                    }
                    case 1: {
                        // Each dialog uses the UIDisplayer's context, so that context must be able
                        // to show a window when the message arrives.
                        new AlertDialog.Builder(((UIDisplayer)this.target).context).setTitle((CharSequence)"\u4e0b\u8f7d\u6210\u529f").setMessage((CharSequence)"download from OSS OK!").show();
                        return;
                    }
                    case 3: {
                        new AlertDialog.Builder(((UIDisplayer)this.target).context).setTitle((CharSequence)"\u4e0a\u4f20\u6210\u529f").setMessage((CharSequence)"upload to OSS OK!").show();
                        return;
                    }
                    case 88: {
                        new AlertDialog.Builder(((UIDisplayer)this.target).context).setTitle((CharSequence)"\u8bbe\u7f6e\u6210\u529f").setMessage((CharSequence)"\u8bbe\u7f6e\u57df\u540d\u4fe1\u606f\u6210\u529f,\u73b0\u5728<\u9009\u62e9\u56fe\u7247>, \u7136\u540e\u4e0a\u4f20\u56fe\u7247").show();
                        return;
                    }
                    case 2: {
                        // For the two failure codes, message.obj must be a String; it becomes the
                        // dialog text.
                        new AlertDialog.Builder(((UIDisplayer)this.target).context).setTitle((CharSequence)"\u4e0b\u8f7d\u5931\u8d25").setMessage((String)message.obj).show();
                        return;
                    }
                    case 4: {
                        new AlertDialog.Builder(((UIDisplayer)this.target).context).setTitle((CharSequence)"\u4e0a\u4f20\u5931\u8d25").setMessage((String)message.obj).show();
                        return;
                    }
                    case 5: {
                        ((UIDisplayer)this.target).progressBar.setProgress(message.arg1);
                        return;
                    }
                    case 6: {
                        ((UIDisplayer)this.target).imageView.setImageBitmap((Bitmap)message.obj);
                        return;
                    }
                    case 7: {
                        ((UIDisplayer)this.target).infoText.setText((String)message.obj);
                        return;
                    }
                }
            }
            case 1: {
                // A cleared reference means the view was collected, so no digits are set and
                // nothing is rescheduled, which ends the ticking.
                final ElecTimeView obj = ((WeakReference<ElecTimeView>)this.target).get();
                if (obj != null) {
                    if (message.what == 1) {
                        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. For example,
                        // 14:07:39 gives the digits 1,4 0,7 3,9. All three come from one instant.
                        final Calendar now = Calendar.getInstance();
                        final int value = now.get(11);
                        final int value2 = now.get(12);
                        final int value3 = now.get(13);
                        // Each two-digit field is split into its tens digit (/10) and units digit
                        // (%10).
                        obj.digitView1.setCurNum(value / 10);
                        obj.digitView2.setCurNum(value % 10);
                        obj.digitView3.setCurNum(value2 / 10);
                        obj.digitView4.setCurNum(value2 % 10);
                        obj.digitView5.setCurNum(value3 / 10);
                        obj.digitView6.setCurNum(value3 % 10);
                    }
                    // Every message that reaches a live view posts another what=1 message after
                    // 1000 ms, including messages with other what codes, so one starting message
                    // keeps the display updating once per second.
                    obj.timeHandler.sendEmptyMessageDelayed(1, 1000L);//这里递归调用delay
                }
                break;
            }
            // mode 0, the screen rotation, is handled in ScreenRotateUtil
        }
    }
}
