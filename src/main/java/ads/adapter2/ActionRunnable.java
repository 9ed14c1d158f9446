/*
 * Runs one deferred job against the constructor's target object, chosen by actionType. Depending
 * on the job, it releases or renders an ad, clears paged model caches, appends to a log file,
 * drains queued work, prunes native crash records or reports analytics state. Case 11 always posts
 * itself again, and case 18 schedules a fresh copy until task.b is reached. The pairing of
 * actionType and target type is fixed at construction, and a mismatch only shows up as a
 * ClassCastException when run executes.
 */
package ads.adapter2;

import android.content.Context;

import com.synovan.ksadapter.ads.loader.impl.AdController;
import com.synovan.ksadapter.ads.loader.impl.DrawAdLoader;
import com.synovan.custom.bidding.adapter.WinNoticeAd;
import com.airbnb.epoxy.paging.PagedListModelCache;
import com.airbnb.epoxy.paging3.PagedDataModelCache;
import com.talvanor.TalvaNor;
import com.alibaba.sdk.android.oss.common.LogThreadPoolManager;
import com.alibaba.sdk.android.oss.common.OSSLogToFileUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.a_2;
import com.bumptech.glide.load.engine.b_2;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.bugly.proguard.ak;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ap;
import com.tencent.bugly.proguard.at;
import com.tencent.bugly.proguard.be;
import com.tencent.bugly.proguard.r_2;
import com.umeng.analytics.pro.m_2;
import com.umeng.analytics.pro.n_2;
import com.umeng.analytics.process.UMProcessDBDatasSender;
import com.umeng.analytics.process.UMProcessDBHelper;
import com.umeng.commonsdk.debug.UMRTLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Date;

public final class ActionRunnable implements Runnable {
    /**
     * Each case casts this object to the type it expects, so a target that does not match
     * actionType fails inside run, not in the constructor.
     */
    public final Object target;
    /**
     * Values 0 to 19 have their own case, and any other value, negative ones included, falls to
     * the default branch.
     */
    public final int actionType;

    public ActionRunnable(Object target , int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (this.actionType) {
            case 0: {
                final DrawAdLoader drawAdLoader = (DrawAdLoader) this.target;
                // If no draw ad is loaded, nothing is rendered or reported.
                if (drawAdLoader.drawAd != null) {
                    Context context = (Context) drawAdLoader.contextRef.get();
                    // The context held by contextRef may be gone by the time this runs; then no
                    // view is built and no render success is sent.
                    if (context == null) {
                        return;
                    }
                    drawAdLoader.drawView = drawAdLoader.drawAd.getDrawView(context);
                    // Render success is reported only after drawView is set, using the width and
                    // height from adSize.
                    drawAdLoader.notifyRenderSuccess(drawAdLoader.adSize.getWidth(), drawAdLoader.adSize.getHeight());
                    return;
                }
                return;
            }

            case 1: {
                final AdController adC = (AdController) this.target;
                adC.performAction();
                return;
            }

            case 2: {
                final ExpressAdLoader ks = (ExpressAdLoader) this.target;
                ks.performAction();
                return;
            }

            case 3: {
                final NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                // Cases 3 to 6 detach the ad's listener before dropping the reference, and nulling
                // the field makes a repeated run a no-op.
                if (nativeAdLoader.nativeAd != null) {
                    nativeAdLoader.nativeAd.setVideoPlayListener(null);
                    nativeAdLoader.nativeAd = null;
                }

                return;
            }

            case 4: {
                final FullVideoListener fullVideoListener = (FullVideoListener) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                if (fullVideoListener.fullScreenVideoAd != null) {
                    fullVideoListener.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoListener.fullScreenVideoAd = null;
                    return;
                }
                return;
            }


            case 5: {
                final InterstitialListener ksInterstitialLoader = (InterstitialListener) this.target;
                if (ksInterstitialLoader.interstitialAd != null) {
                    ksInterstitialLoader.interstitialAd.setAdInteractionListener(null);
                    ksInterstitialLoader.interstitialAd = null;
                }
                return;
            }

            case 6: {
                final RewardVideoBridge rewardVideoBridge = (RewardVideoBridge) this.target;
                if (rewardVideoBridge.rewardVideoAd != null) {
                    rewardVideoBridge.rewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoBridge.rewardVideoAd = null;
                }
                return;
            }

            case 7:
                final WinNoticeAd win = (WinNoticeAd) this.target;
                win.ad.sendWinNotification((int) win.getCpm());
                return;


            case 8: {
                // Cases 8 to 10 pass the target to the clearModelsSynchronized accessor of three
                // distinct cache classes, so each needs its own case.
                PagedListModelCache._access$clearModelsSynchronized((PagedListModelCache) this.target);
                return;
            }

            case 9: {
                PagedDataModelCache._access$clearModelsSynchronized((PagedDataModelCache) this.target);
                return;
            }

            case 10: {
                com.airbnb.epoxy.paging3.PagedListModelCache._access$clearModelsSynchronized((com.airbnb.epoxy.paging3.PagedListModelCache) this.target);
                return;
            }

            case 11: {
                final TalvaNor v = (TalvaNor) this.target;
                // re-schedules itself so the clock refreshes every second
                v.A.postDelayed(this, 1000L);
                v.initCurrentTime();
                return;
            }


            case 12: {
                final LogThreadPoolManager poolManager = (LogThreadPoolManager) this.target;
                // Only one queued Runnable is taken from a and executed on b per run, and anything
                // left in a waits for a later run.
                if (!poolManager.a.isEmpty()) {
                    poolManager.b.execute((Runnable) poolManager.a.poll());
                }
                return;
            }

            case 13: {
                Object tag = this.target;
                // Nothing is written while e is null. Otherwise the file is reset first when its
                // size exceeds g, and then the entry is appended.
                if (OSSLogToFileUtils.e != null) {
                    OSSLogToFileUtils.getInstance();
                    if (OSSLogToFileUtils.getLogFileSize(OSSLogToFileUtils.e) > OSSLogToFileUtils.g) {
                        OSSLogToFileUtils.getInstance().resetLogFile();
                    }
                    try {
                        // The FileWriter appends and the PrintWriter flushes on each println. An
                        // IOException is printed, and that entry is lost.
                        PrintWriter pw = new PrintWriter(new FileWriter(OSSLogToFileUtils.e, true), true);
                        // A Throwable becomes a timestamp line plus its stack trace, and any other
                        // object becomes one "[time] - text" line. Both end with the end-of-log
                        // marker and a blank line.
                        if (tag instanceof Throwable) {
                            pw.println("crash_time：" + OSSLogToFileUtils.f.format(new Date()));
                            ((Throwable) tag).printStackTrace(pw);
                        } else {
                            OSSLogToFileUtils.getInstance();
                            String logMsg = "[" + OSSLogToFileUtils.f.format(new Date()) + "]";
                            pw.println(logMsg + " - " + tag.toString());
                        }
                        pw.println("------>end of log");
                        pw.println();
                        pw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return;
            }

            case 14:
                RequestManager requestManager = (RequestManager) this.target;
                requestManager.lifecycle.addListener(requestManager);
                return;

            case 15: {
                b_2 releaseQueue = (b_2) this.target;
                // The loop checks only f, so it keeps taking items from d and passing them to b
                // until f is true. An interruption restores the interrupt flag and the loop
                // continues.
                while (true) {
                    if (releaseQueue.f) {
                        return;
                    }
                    try {
                        a_2 releasable = (a_2) releaseQueue.d.remove();
                        releaseQueue.b(releasable);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }

            case 16: {
                NativeCrashHandler ns = (NativeCrashHandler) this.target;
                // If ap.a returns false for native_record_lock, the job returns without reading or
                // pruning any record file. Otherwise ap.b with the same name is called at the end.
                if (!ap.a(ns.a, "native_record_lock")) {
                    al.a("[Native] Failed to lock file for handling native crash record.");
                    return;
                } else {
                    if (!NativeCrashHandler.n) {
                        ns.b(999, "false");
                    }

                    String recordFileDir = NativeCrashHandler.m;
                    // A record found here goes to ns.j.a with true, and to ns.j.b with false only
                    // when that returns false. After that, be.a(false, dir) runs.
                    CrashDetailBean bean = be.a(ns.a, recordFileDir, ns.d);
                    if (bean != null) {
                        al.a("[Native] Get crash from native record.");
                        if (!ns.j.a(bean, true)) {
                            ns.j.b(bean, false);
                        }

                        be.a(false, recordFileDir);
                    }

                    long dirSize = 0L;
                    // A file is kept only if its last-modified time lies between at.j before
                    // ap.b() and 86,400,000 ms (one day) after it.
                    long validMinTime = ap.b() - at.j;
                    long validMaxTime = ap.b() + 86400000L;
                    File dir = new File(recordFileDir);
                    if (dir.exists() && dir.isDirectory()) {
                        try {
                            File[] files = dir.listFiles();
                            if (files != null && files.length != 0) {
                                Arrays.sort(files, new com.alibaba.sdk.android.oss.internal.a_2(ns, 2));
                                int i = 0;
                                int deleted = 0;
                                int length = files.length;

                                for (int j = 0; j < length; ++j) {
                                    File file = files[j];
                                    long lastModified = file.lastModified();
                                    dirSize += file.length();
                                    // dirSize adds up lengths in sorted order, deleted files
                                    // included, so once the total reaches at.i every later file
                                    // goes too. With at.i = 100, lengths 40, 70 and 20 give totals
                                    // 40, 110 and 130, so the last two are deleted.
                                    if (lastModified < validMinTime || lastModified >= validMaxTime || dirSize >= at.i) {
                                        al.a("[Native] Delete record file: %s", file.getAbsolutePath());
                                        ++i;
                                        if (file.delete()) {
                                            ++deleted;
                                        }
                                    }
                                }

                                al.c("[Native] Number of record files overdue: %d, has deleted: %d", i, deleted);
                            }
                        } catch (Throwable e) {
                            // A failure while listing or deleting is logged, and the lock release
                            // below still runs.
                            al.a(e);
                        }
                    }

                    ap.b(ns.a, "native_record_lock");
                    return;
                }
            }

            case 17: {
                al.c("[ExtraCrashManager] Trying to notify Bugly agents.");
                try {
                    // If the class is absent, Class.forName throws and only "no game agent" is
                    // logged.
                    Class agentClass = Class.forName("com.tencent.bugly.agent.GameAgent");
                    ap.a(agentClass, "sdkPackageName", "com.tencent.bugly");
                    al.c("[ExtraCrashManager] Bugly game agent has been notified.");
                } catch (Throwable e) {
                    al.a("[ExtraCrashManager] no game agent");
                }
                return;
            }

            case 18:
                long currentTimeMillis = System.currentTimeMillis();
                r_2 task = (r_2) this.target;
                // Before task.b, a new copy is scheduled through ak with 5,000 ms extra: if task.b
                // is 3,000 ms ahead, the delay is 8,000 ms.
                if (currentTimeMillis < task.b) {
                    ak.a().a(new ActionRunnable(task, 18), task.b - currentTimeMillis + 5000L);
                } else {
                    task.a(3, false);
                    task.a();
                }
                return;


            case 19: {

                final m_2 tracker = (m_2) this.target;
                // When a and b are both true, a is cleared and n() is called on each element of d
                // in index order. A repeat run then logs "still foreground" unless a is set again.
                if (tracker.a && tracker.b) {
                    tracker.a = false;
                    UMRTLog.i("MobclickRT", "--->>> went background.");
                    for (int i = 0; i < tracker.d.size(); i++) {
                        ((n_2) tracker.d.get(i)).n();
                    }
                } else {
                    UMRTLog.i("MobclickRT", "--->>> still foreground.");
                }


                return;
            }

            default:
                // Any actionType outside 0 to 19 treats target as UMProcessDBDatasSender and runs
                // processDBToMain on the helper instance for its b field.
                UMRTLog.i("MobclickRT", "--->>> call processDBToMain start.");
                final UMProcessDBDatasSender helper = (UMProcessDBDatasSender) this.target;

                UMProcessDBHelper.getInstance(helper.b).processDBToMain();
                return;
        }


    }

}
