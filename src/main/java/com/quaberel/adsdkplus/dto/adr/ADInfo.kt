/*
 * Holds one ad as a mutable Serializable bean. Fields that describe the ad's content, app details
 * and links sit beside runtime fields for event times, touch coordinates, playback and download
 * state, which other code writes as the ad is used. Every field has a default, so a new instance
 * can be used before anything is set: references start at null and numbers at 0, except the
 * coordinates. It holds an AdVideo and lists of AdTracker, and AdData groups several instances.
 */
package com.quaberel.adsdkplus.dto.adr

import java.io.Serializable

/**
 * Java serialization of an instance also walks video and trackers, so whatever objects are placed
 * in the list fields must be serializable too, or writing the object fails.
 */
class ADInfo : Serializable {
    var id: String? = null
    var cr_id: String? = null
    var ad_id: String? = null
    /**
     * Plain Int codes that start at 0 when never assigned; nothing in this class checks their
     * range.
     */
    var material_type = 0
    var interaction_type = 0
    var icon: String? = null
    var width = 0
    var height = 0
    var adm: String? = null
    var images: List<String>? = null
    var video: AdVideo? = null
    var title: String? = null
    var desc: String? = null
    var app_name: String? = null
    var app_icon: String? = null
    var app_bundle: String? = null
    var app_size = 0
    var app_version: String? = null
    var app_privacy: String? = null
    var app_rights_url: String? = null
    var app_rights: String? = null
    var app_developer: String? = null
    var rating = 0f
    var rating_count = 0
    var source: String? = null
    var nurl: List<String>? = null
    var furl: List<String>? = null
    var bidPrice = 0
    var target_url: String? = null
    var download_url: String? = null
    var deeplink_url: String? = null
    var trackers: List<AdTracker>? = null
    var wx_mini_pro_id: String? = null
    var wx_mini_pro_path: String? = null
    var wx_mini_pro_type: String? = null
    var wx_app_id: String? = null
    var createTime: String? = null
    var h5Url: String? = null
    var imgs: String? = null


    /**
     * Timing and playback values start at 0L, and nothing in this class sets them, so they stay 0
     * until other code writes them.
     */
    var EVENT_TIME_S: Long = 0L
    var CLICK_ID: Long = 0L
    var SHOW_TIME: Long = 0L
    var PLAY_BEHAVIOR: Long = 0L
    var PLAY_STATUS: Long = 0L
    var PLAY_SCENE: Long = 0L
    var PLAY_TYPE: Long = 0L
    var PLAY_BEGIN_TIME: Long = 0L
    var PLAY_FIRST_FRAME: Long = 0L
    var PLAY_LAST_FRAME: Long = 0L
    var PLAY_END_TIME: Long = 0L
    var DURATION: Long = 0L
    var EVENT_TIME_MS: Long = 0L // 毫秒
    var CLICK_TIME_START: Long = 0L
    var CLICK_TIME_END: Long = 0L

    // -999 表示未记录
    var DOWN_X: Int = -999
    var DOWN_Y: Int = -999
    var UP_X: Int = -999
    var UP_Y: Int = -999
    /**
     * A second set of down and up coordinates, kept separate from the four above and with the same
     * -999 default.
     */
    var DOWN_X_AD: Int = -999
    var DOWN_Y_AD: Int = -999
    var UP_X_AD: Int = -999
    var UP_Y_AD: Int = -999

    var dstlink: String? = null

    var videoUrl: String? = null  // 视频地址
    var videoImage: String? = null  // 视频缩略图
    var videoTime: String? = null  // 视频时长
    var clickid: String? = null
    var downloadId: Long = 0L // 系统下载任务项id

    /**
     * Pause state and the position stored with it travel with the ad object, so serializing the
     * object keeps them.
     */
    var videoPause: Int = 0
    var videoPos: Long = 0 // 视频暂停时的播放位置
    var playFromList: Int = 0

    var pathstr : String? = null

    /**
     * Prints only the fields from id through wx_app_id, leaving out createTime, h5Url, imgs and
     * all runtime tracking fields. A null string prints inside the quotes, so a null id gives
     * id='null'. The video and tracker entries use default object strings because those classes do
     * not override toString.
     */
    override fun toString(): String {
        return "ADInfo{" +
                "id='" + id + '\'' +
                ", cr_id='" + cr_id + '\'' +
                ", ad_id='" + ad_id + '\'' +
                ", material_type=" + material_type +
                ", interaction_type=" + interaction_type +
                ", icon='" + icon + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", adm='" + adm + '\'' +
                ", images=" + images +
                ", video=" + video +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", app_name='" + app_name + '\'' +
                ", app_icon='" + app_icon + '\'' +
                ", app_bundle='" + app_bundle + '\'' +
                ", app_size=" + app_size +
                ", app_version='" + app_version + '\'' +
                ", app_privacy='" + app_privacy + '\'' +
                ", app_rights_url='" + app_rights_url + '\'' +
                ", app_rights='" + app_rights + '\'' +
                ", app_developer='" + app_developer + '\'' +
                ", rating=" + rating +
                ", rating_count=" + rating_count +
                ", source='" + source + '\'' +
                ", nurl=" + nurl +
                ", furl=" + furl +
                ", bidPrice=" + bidPrice +
                ", target_url='" + target_url + '\'' +
                ", download_url='" + download_url + '\'' +
                ", deeplink_url='" + deeplink_url + '\'' +
                ", trackers=" + trackers +
                ", wx_mini_pro_id='" + wx_mini_pro_id + '\'' +
                ", wx_mini_pro_path='" + wx_mini_pro_path + '\'' +
                ", wx_mini_pro_type='" + wx_mini_pro_type + '\'' +
                ", wx_app_id='" + wx_app_id + '\'' +
                '}'
    }
}
