/*
 * Handles broadcasts in one of three ways, chosen by the mode fixed at construction. Modes 0 and 1
 * handle the connectivity-change action. Each re-reads the active network, records whether it is
 * available in a shared static flag, and on availability kicks off further work: mode 0 through
 * NetworkSender and its registered state notifiers, mode 1 through b_2. Any other mode treats the
 * intent as an open-id notification. If the intent targets this app's package, it resets
 * lastUpdateTime on the matching OpenIdManager value to 0.
 */
package app.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.framework.UMModuleRegister;
import com.umeng.commonsdk.framework.UMSenderStateNotify;
import com.umeng.commonsdk.framework.UMWorkDispatch;
import com.umeng.commonsdk.internal.crash.UMCrashManager;
import com.umeng.commonsdk.statistics.common.ULog;

import openid.OpenIdManager;
import openid.OpenIdValue;

import java.util.ArrayList;

public final class ConnectivityReceiver extends BroadcastReceiver {

  public final int mode;

  public ConnectivityReceiver(int mode) {
    super();
    this.mode = mode;
  }

  // mode 0: network sender, mode 1: stateless sender, any other mode: open id update notification
  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (this.mode) {
      case 0: {

        // Only the connectivity-change action is handled here; any other action falls through to
        // break without touching NetworkSender state.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) { /*  android.net.conn.CONNECTIVITY_CHANGE */
          // Fetched before the try block so that the catch block can pass it to the crash
          // reporter.
          Context appContext = UMModuleRegister.getAppContext();
          int type;

          try  {
            // Uses the manager cached in NetworkSender; if that is not set, the broadcast is
            // ignored and networkAvailable keeps its previous value.
            ConnectivityManager cm = NetworkSender.connectivityManager;
            if (cm == null)
              return;
            // The fresh NetworkInfo is written back into the shared static field, so other readers
            // of NetworkSender.activeNetworkInfo see the latest state.
            NetworkSender.activeNetworkInfo = cm.getActiveNetworkInfo();
            if (NetworkSender.activeNetworkInfo != null && NetworkSender.activeNetworkInfo.isAvailable()) {
              ULog.i("--->>> network isAvailable, check if there are any files to send.");
              NetworkSender.networkAvailable = true;

              // notify all registered senders that the connection is available
              synchronized(NetworkSender.notifierLock)  {
                // The list is walked while holding notifierLock, so code that takes the same lock
                // cannot change it during the callbacks; its size is read once before the loop.
                if (NetworkSender.stateNotifiers != null) {
                  int size = NetworkSender.stateNotifiers.size();
                  if (size > 0) {
                    for(int i = 0; i < size; i++) {
                      ((UMSenderStateNotify)NetworkSender.stateNotifiers.get(i)).onConnectionAvailable();
                    }
                  }
                }
              }

              UMRTLog.e("MobclickRT", "网络状态通知：尝试发送 MSG_PROCESS_NEXT");
              // Called only after every registered notifier has been told the connection is
              // available.
              NetworkSender.processNext();
              // The type is only read on the available path, and the other path returns, so type
              // is always assigned before the Wi-Fi check below uses it.
              type = NetworkSender.activeNetworkInfo.getType();

            } else  {
              ULog.i("--->>> network disconnected.");
              // On disconnect the flag is cleared and the method returns, which skips the Wi-Fi
              // event step.
              NetworkSender.networkAvailable = false;
              return;
            }
          } catch (Throwable e) {
            // Any failure here, including one thrown by a notifier callback, is reported and ends
            // handling, so processNext and the Wi-Fi step do not run.
            UMCrashManager.reportCrash(appContext, e);
            return;
          }

          // This is a separate try block, so a failure while queuing the Wi-Fi event is swallowed
          // silently instead of being reported.
          try {
            // 1 == ConnectivityManager.TYPE_WIFI
            if ((type == 1) && context != null && !UMWorkDispatch.eventHasExist(32774)) {
              // Skipped when eventHasExist already reports event 32774, so repeated Wi-Fi
              // broadcasts do not queue another one.
              UMWorkDispatch.sendEvent(context, 32774, com.umeng.commonsdk.internal.b_2.a(context).a(), null);
            }
          } catch (Throwable error) {
          }

        }

        break;
      }
      case 1: {

        try {
          // Unlike mode 0, this checks context, intent and action for null before comparing the
          // action.
          if (context != null && intent != null && intent.getAction() != null && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) { /* android.net.conn.CONNECTIVITY_CHANGE */
            // The application context is stored in the static field b_2.b and then used for the
            // service lookup, so a null application context ends handling.
            com.umeng.commonsdk.stateless.b_2.b = context.getApplicationContext();

            if (com.umeng.commonsdk.stateless.b_2.b == null) {
              return;
            }

            // Looked up afresh on every broadcast, rather than taken from a cached manager as in
            // mode 0.
            ConnectivityManager cm = (ConnectivityManager)com.umeng.commonsdk.stateless.b_2.b.getSystemService("connectivity");
            if (cm == null) {
              return;
            }

            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isAvailable()) {
              // b_2.h records availability for this path, in the same way
              // NetworkSender.networkAvailable does for mode 0.
              com.umeng.commonsdk.stateless.b_2.h = true;

              UMRTLog.e("MobclickRT", "--->>>网络可用： 触发2号数据仓信封消费动作。");
              com.umeng.commonsdk.stateless.b_2.b(274);
            } else {
              UMRTLog.e("MobclickRT", "--->>>网络断连： 2号数据仓");
              com.umeng.commonsdk.stateless.b_2.h = false;
              return;
            }
          }
        } catch (Throwable error) {
          // Failures are reported with the broadcast's own context, because the application
          // context may not have been obtained yet.
          UMCrashManager.reportCrash(context, error);
        }

        break;
      }
      default: {

        if (context != null && intent != null) {
          // A missing extra reads as 0, which is the unconditional-update case.
          int notifyFlag = intent.getIntExtra("openIdNotifyFlag", 0);
          boolean shouldUpdateId = true;
          // 0 updates unconditionally; 1 only if openIdPackage exactly equals this app's package;
          // 2 only if this package is in openIdPackageList; any other value never updates.
          switch (notifyFlag) {
            case 0: {
              shouldUpdateId = true;
              break;
            }
            case 1: {
              shouldUpdateId = TextUtils.equals(intent.getStringExtra("openIdPackage"), context.getPackageName());
              break;
            }
            case 2: {
              ArrayList<String> packageList = intent.getStringArrayListExtra("openIdPackageList");
              // Starts as false so that a missing package list counts as not targeting this app.
              shouldUpdateId = false;
              if (packageList != null) {
                shouldUpdateId = packageList.contains(context.getPackageName());
              }
              break;
            }
            default: {
              shouldUpdateId = false;
              break;
            }
          }

          if (shouldUpdateId) {
            OpenIdManager manager = OpenIdManager.getInstance();
            // Matching is exact and case-sensitive; an absent or unrecognised type leaves idt
            // null, so nothing changes.
            String openIdType = intent.getStringExtra("openIdType");
            OpenIdValue idt;

            if ("oaid".equals(openIdType)) {
              idt = manager.oaid;
            } else if ("vaid".equals(openIdType)) {
              idt = manager.vaid;
            } else if ("aaid".equals(openIdType)) {
              idt = manager.aaid;
            } else if ("udid".equals(openIdType)) {
              idt = manager.udid;
            } else {
              idt = null;
            }

            if (idt != null) {
              // Only the timestamp is reset; the id value held in the object is left untouched.
              idt.lastUpdateTime = 0L;
            }
          }
        }

        break;
      }
    }
  }

}
