/*
 * One object implements many unrelated callback and helper interfaces: the field target holds the
 * collaborator and the int kind picks its meaning. Each interface method casts target to the type
 * it expects, so a mismatched call throws ClassCastException. Kinds read here are 1 and 2 for
 * GdtNativeAd and GdtFeedAd, 7 and 8 for Glide request manager fragments, 11 for a Context and 13
 * for the addToRope stack. The banner, stream, converter, animation and video callbacks ignore
 * kind.
 */
package ads.adapter2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.animation.Animation;

import app.animation.AnimationFactory;

import com.synovan.ksadapter.ads.loader.impl.AdEventNotifier;
import com.gdtadapter.mediation.gdt.ads.GdtFeedAd;
import com.gdtadapter.mediation.gdt.ads.GdtNativeAd;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.framework.UMWorkDispatch;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import gdtad.GdtBannerAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.Stack;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.n_2;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 万用持有类
 */
public final class MultiPurposeHolder implements
        
        IMediationCustomizeVideo, NativeADEventListener, UnifiedBannerADListener,

        DataRewinder, com.bumptech.glide.load.resource.bitmap.b_2,
        RequestManagerTreeNode,
        AnimationFactory,
        OnGetOaidListener,

        Converter

{
    /**
     * Its runtime type must match the methods that will be called, since none of them checks it
     * before casting; the (int) constructor with any kind other than 13 leaves it null.
     */
    public Object target;

    /**
     * Read by the constructor, getDescendants, onADExposed, onADClicked, onGetOaid and toString;
     * it is public and not final, so changing it later changes how target is cast.
     */
    public int kind;

    public MultiPurposeHolder() {
        // The default kind 13 creates the empty ByteString stack that addToRope pushes onto.
        this(13);
    }

    public MultiPurposeHolder(int kindCodeFrom) {
        this.kind = kindCodeFrom;
        switch (kind) {
            case 13:
                this.target = new Stack<ByteString>();
                break;
        }
    }

    public MultiPurposeHolder(Object objCodeFrom, int kindCodeFrom) {
        this.target = objCodeFrom;
        this.kind = kindCodeFrom;
    }

    @Override
    public Set getDescendants() {
        Set descendants;
        // Kind 7 walks RequestManagerFragment children; every other kind, including 8, is treated
        // as a SupportRequestManagerFragment.
        switch (kind) {
            case 7:
                Set<RequestManagerFragment> childFragments1 = ((RequestManagerFragment) target).a();
                // Fragments whose request manager is null are left out, so the result can be
                // smaller than the child set it was sized from.
                descendants = new HashSet(childFragments1.size());
                for (RequestManagerFragment fragment : childFragments1) {
                    if (fragment.getRequestManager() != null) {
                        descendants.add(fragment.getRequestManager());
                    }
                }
                break;
            default:
                Set<SupportRequestManagerFragment> childFragments2 = ((SupportRequestManagerFragment) target).a();
                descendants = new HashSet(childFragments2.size());
                for (SupportRequestManagerFragment fragment : childFragments2) {
                    if (fragment.getRequestManager() != null) {
                        descendants.add(fragment.getRequestManager());
                    }
                }
                break;
        }
        return descendants;
    }

    @Override
    public Object convert(Object responseBody) throws IOException {
        ResponseBody responseBody1 = (ResponseBody) responseBody;
        Converter target1 = (Converter) this.target;
        Object convert = target1.convert(responseBody1);
        // The delegate's result is wrapped, so a null conversion becomes Optional.empty() and
        // callers always receive an Optional.
        Optional<Object> optional = Optional.ofNullable(convert);
        return optional;
    }

    /* Pushes a piece onto the rope stack, merging smaller entries so the depths stay balanced */
    public void addToRope(ByteString byteStringDb) {
        if (byteStringDb.isBalanced()) {
            int length = byteStringDb.size();
            final int[] ORDER_INT_ARRAY = n_2.h;
            // Finds the index of length in n_2.h: an exact match gives its own index, otherwise
            // the index is the one just below the insertion point. For a size between entries 3
            // and 4, binarySearch returns -5, the insertion point is 4 and the index is 3.
            int binarySearch = Arrays.binarySearch(ORDER_INT_ARRAY, length);
            int depthBinSearch;
            if (binarySearch < 0) {
                int insertionPoint = -(binarySearch + 1);
                depthBinSearch = insertionPoint - 1;
            } else {
                depthBinSearch = binarySearch + 0;
            }
            // The push threshold is the entry one past that index; the piece is pushed unchanged
            // when the stack is empty or the top piece is at least that large.
            depthBinSearch = ORDER_INT_ARRAY[depthBinSearch + 1];
            if (((Stack) target).isEmpty() ||
                    ((ByteString) ((Stack) target).peek()).size() >= depthBinSearch) {
                ((Stack) target).push(byteStringDb);
            } else {
                int depthMaxBinSearch;
                binarySearch = Arrays.binarySearch(ORDER_INT_ARRAY, length);
                if (binarySearch < 0) {
                    int insertionPoint = -(binarySearch + 1);
                    depthMaxBinSearch = insertionPoint - 1;
                } else {
                    depthMaxBinSearch = binarySearch + 0;
                }
                // Here the bound is the entry at the index itself, one step below the push
                // threshold.
                depthMaxBinSearch = ORDER_INT_ARRAY[depthMaxBinSearch];
                ByteString newTree = (ByteString) ((Stack) target).pop();
                // Pops every top entry smaller than that bound and places it as the first n_2
                // argument, ahead of the newer newTree.
                while (!((Stack) target).isEmpty() &&
                        ((ByteString) ((Stack) target).peek()).size() < depthMaxBinSearch) {
                    ByteString left = (ByteString) ((Stack) target).pop();
                    n_2 newLeft = new n_2(left, newTree);
                    newTree = newLeft;
                }
                n_2 newRight = new n_2(newTree, byteStringDb);

                Stack s = ((Stack) target);
                for (; ; ) {
                    if (s.isEmpty()) {
                        break;
                    }
                    // The threshold is recomputed from newRight.b instead of length, and smaller
                    // top entries keep being folded in front of newRight until the stack is empty
                    // or its top reaches that threshold.
                    binarySearch = Arrays.binarySearch(ORDER_INT_ARRAY, newRight.b);
                    if (binarySearch < 0) {
                        int insertionPoint = -(binarySearch + 1);
                        depthBinSearch = insertionPoint - 1;
                    } else {
                        depthBinSearch = binarySearch + 0;
                    }
                    depthBinSearch = ORDER_INT_ARRAY[depthBinSearch + 1];
                    if (((ByteString) ((Stack) target).peek()).size() >= depthBinSearch) {
                        break;
                    } else {
                        /* merge the smaller entry on top of the stack into the new node */
                        ByteString left = (ByteString) ((Stack) target).pop();
                        n_2 newLeft = new n_2(left, newRight);
                        newRight = newLeft;
                    }
                }
                ((Stack) target).push(newRight);
            }
        } else if (byteStringDb instanceof n_2) {
            n_2 rope = (n_2) byteStringDb;
            // c is added before d, and addToRope pushes in call order.
            addToRope(rope.c);
            addToRope(rope.d);
        } else {
            // Any other unbalanced ByteString type ends the call with an IllegalArgumentException
            // naming its class.
            StringBuilder stringBuilder = new StringBuilder("Has a new type of ByteString been created? Found ");
            Class<?> aClass = byteStringDb.getClass();
            stringBuilder.append(aClass);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    @Override
    public final Object rewindAndGet() {
        // Returns target as is; nothing is reset here, and cleanup does nothing.
        return target;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final long skip(long total) throws IOException {
        // A negative request skips nothing and returns 0 without touching the stream.
        if (total >= 0L) {
            long lhs = total;
            while (lhs > 0L) {
                InputStream inputStream = (InputStream) target;
                long skipped = inputStream.skip(lhs);
                // When skip makes no progress, one byte is read to tell a stalled stream from its
                // end: -1 stops the loop and any byte counts as one skipped. For total 10, skips
                // of 4, then 0 with a byte read, then 5 give 4+1+5 and return 10.
                if (skipped <= 0L) {
                    if (((InputStream) target).read() == -1) {
                        break;
                    } else {
                        skipped = 1L;
                    }
                }
                lhs -= skipped;
            }
            // The result is less than total only when the stream ended first.
            return total - lhs;
        }
        return 0;
    }

    /* Reads up to count bytes into array; fails only if the stream is already at its end */
    @Override
    public final int b(byte[] array, int count) throws IOException {
        int temp = 0;
        int read = 0;
        // Keeps reading into the unfilled tail until count bytes are in or read returns -1. For
        // count 8 with reads of 5 and then -1, it returns 5; a count of 0 returns 0 without
        // reading.
        while (temp < count) {
            int accumulated = count - temp;
            read = ((InputStream) target).read(array, temp, accumulated);
            if (read == -1) {
                break;
            } else {
                temp = temp + read;
            }
        }
        if (read == -1 && temp == 0) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } else {
            return temp;
        }
    }

    /* Reads a big-endian unsigned 16-bit value */
    @Override
    public final int a() throws IOException {
        // The high byte is read first, so 0x12 then 0x34 give 0x1234, which is 4660; an end of
        // stream on either read throws from c().
        int unsignedByteHigh = c();
        int unsignedByteLow = c();
        return (unsignedByteHigh << 8) | unsignedByteLow;
    }

    /* Reads a single unsigned byte */
    @Override
    public final short c() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        } else {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
    }

    @Override
    public Animation createAnimation(Context context) {
        return (Animation) target;
    }

    @Override
    public void onADReceive() {
        // loadCallbackFired is shared with onNoAD, so only the first of success or failure reaches
        // the mediation loader and later callbacks are dropped.
        if (!((GdtBannerAd) target).loadCallbackFired) {
            ((GdtBannerAd) target).loadCallbackFired = true;
            if (((GdtBannerAd) target).bannerView != null) {
                // A price is attached only when a banner view exists. Client bidding sets the
                // view's eCPM, storing zero or negative values as 0.0; otherwise, multi bidding
                // sets the eCPM level.
                if (((GdtBannerAd) target).bannerLoader.mediationLoader.isClientBidding()) {
                    int ecpm = ((GdtBannerAd) target).bannerView.getECPM();
                    ((GdtBannerAd) target).setCpm((ecpm > 0 ? ecpm : 0.0D));
                } else if (((GdtBannerAd) target).bannerLoader.mediationLoader.isMultiBidding()) {
                    ((GdtBannerAd) target).setCpmLevel(((GdtBannerAd) target).bannerView.getECPMLevel());
                }
            }
            ((GdtBannerAd) target).bannerLoader.mediationLoader.notifyAdSuccess((GdtBannerAd) target, ((GdtBannerAd) target).mGMAd);
        }
    }

    @Override
    public void onADExposed() {
        // Kind 1 is cast to GdtNativeAd; any other kind is cast to GdtFeedAd.
        switch (kind) {
            case 1:
                ((GdtNativeAd) target).notifyOnShowAd();
                break;
            default:
                ((GdtFeedAd) target).notifyOnShowAd();
                break;
        }
    }

    @Override
    public void onADExposure() {
        // Exposure, left-application and close events go to the banner's mGMAd under codes 1008,
        // 1016 and 1014, and are skipped when mGMAd is null.
        if (((GdtBannerAd) target).mGMAd != null) {
            ((GdtBannerAd) target).mGMAd.call(1008, null, Void.class);
        }
    }

    @Override
    public void onADClicked() {
        // Kinds 1 and 2 forward the click to the native or feed ad; any other kind is handled as a
        // banner and sends code 1009 to mGMAd when present.
        switch (kind) {
            case 1:
                ((GdtNativeAd) target).notifyOnClickAd();
                break;
            case 2:
                ((GdtFeedAd) target).notifyOnClickAd();
                break;
            default:
                if (((GdtBannerAd) target).mGMAd != null) {
                    ((GdtBannerAd) target).mGMAd.call(1009, null, Void.class);
                }
                break;
        }
    }

    @Override
    public void onADLeftApplication() {
        if (((GdtBannerAd) target).mGMAd != null) {
            ((GdtBannerAd) target).mGMAd.call(1016, null, Void.class);
        }
    }

    @Override
    public void onADClosed() {
        if (((GdtBannerAd) target).mGMAd != null) {
            ((GdtBannerAd) target).mGMAd.call(1014, null, Void.class);
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // A null adError is reported as code -1 with a fixed message.
        if (!((GdtBannerAd) target).loadCallbackFired) {
            ((GdtBannerAd) target).loadCallbackFired = true;
            ((GdtBannerAd) target).bannerLoader.mediationLoader.notifyAdFailed((adError != null ? adError.getErrorCode() : -1), (adError != null ? adError.getErrorMsg() : "位置错误"));
        }
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public void reportVideoFinish() {
        // Video start and finish reach the notifier's nativeAd only when one is attached; the
        // other video reports do nothing.
        if (((AdEventNotifier) target).nativeAd != null) {
            ((AdEventNotifier) target).nativeAd.reportAdVideoPlayEnd();
        }
    }

    @Override
    public void reportVideoStart() {
        if (((AdEventNotifier) target).nativeAd != null) {
            ((AdEventNotifier) target).nativeAd.reportAdVideoPlayStart();
        }
    }

    @Override
    public void reportVideoStartError(int i, int i1) {
    }

    @Override
    public void reportVideoError(long l, int i, int i1) {
    }

    @Override
    public void reportVideoBreak(long l) {
    }

    @Override
    public void reportVideoContinue(long l) {
    }

    @Override
    public void reportVideoPause(long l) {
    }

    @Override
    public void reportVideoAutoStart() {
    }

    @Override
    public final void onGetOaid(String oaid) {
        // Kind 11 treats target as a Context; every other kind treats it as a c_2 and also
        // dispatches an event.
        switch (kind) {
            case 11:
                if (!TextUtils.isEmpty(oaid)) {
                    try {
                        Context context = (Context) target;
                        SharedPreferences preferences = context.getSharedPreferences("umeng_sp_oaid", 0);
                        // Writes only when the stored value differs, ignoring case, so a changed
                        // OAID replaces the empty default or an old value and an identical one is
                        // left alone; any Throwable is swallowed.
                        if (preferences != null && !preferences.getString("key_umeng_sp_oaid", "").equalsIgnoreCase(oaid)) {
                            UMRTLog.e("MobclickRT", "--->>> 更新本地缓存OAID");
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("key_umeng_sp_oaid", oaid);
                            editor.commit();
                        }
                    } catch (Throwable throwable) {
                    }
                }
                break;
            default:
                UMRTLog.e("MobclickRT", "--->>> OAID云控参数更新(不采集->采集)：采集完成");
                if (TextUtils.isEmpty(oaid)) {
                    UMRTLog.e("MobclickRT", "--->>> oaid返回null或者空串，不需要 伪冷启动。");
                } else {
                    com.umeng.commonsdk.internal.c_2 referrer = (com.umeng.commonsdk.internal.c_2) target;
                    try {
                        // Unlike kind 11, this path stores a non-empty OAID without comparing it
                        // with the saved one, then sends event 32788 carrying the value from
                        // b_2.a(referrer.e).a().
                        SharedPreferences preferences = referrer.e.getSharedPreferences("umeng_sp_oaid", 0);
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("key_umeng_sp_oaid", oaid);
                            editor.commit();
                        }
                    } catch (Throwable throwable) {
                    }
                    String oaid2 = com.umeng.commonsdk.internal.b_2.a(referrer.e).a();
                    UMWorkDispatch.sendEvent(referrer.e, 32788, oaid2, null);
                }
                break;
        }
    }

    @Override
    public String toString() {
        String str = super.toString();
        // Kinds 7 and 8 append "{fragment=" plus the held fragment plus "}" to the default text;
        // other kinds return the default text alone.
        switch (kind) {
            case 7:
                return (str + "\u007b" + "fragment=" + (RequestManagerFragment) target + "\u007d");
            case 8:
                return (str + "\u007b" + "fragment=" + (SupportRequestManagerFragment) target + "\u007d");
            default:
                return str;
        }
    }

}
