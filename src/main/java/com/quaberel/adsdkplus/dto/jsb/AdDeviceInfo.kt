/*
 * Carries one device's network, hardware, screen, OS, identifier and system-state values as a
 * Serializable set of mutable fields. Text fields start as null and numeric fields start at zero,
 * so an unset number cannot be told apart from a real zero. The class does not fill, validate or
 * link any field, so whoever builds the object sets each value, including every md5 companion.
 * toString walks all fields in declaration order and nests the AdGeo text for geo.
 */
package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/**
 * 设备信息dto
 */
class AdDeviceInfo : Serializable {

    /**
     * The two address fields are independent, and either, both or neither may be null.
     */
    var ip: String? = null // IPv4地址
    var ipv6: String? = null // IPv6地址
    var ua: String? = null // 设备UA信息
    /**
     * Geo is a nested object rather than flat coordinates, and toString prints it through AdGeo's
     * own toString, or as null when unset.
     */
    var geo: AdGeo? = null // 定位
    /**
     * The carrier is stored as a bare integer code, and its default of 0 reads the same as a value
     * that was never set.
     */
    var carrier: Int = 0 // 运营商ID
    var mccmnc: String? = null // 运营商编码
    var network: Int = 0 // 联网类型
    var device_type: Int = 0 // 设备类型
    var vendor: String? = null // 设备生产商
    var brand: String? = null // 设备品牌
    var model: String? = null // 设备型号
    var orientation: Int = 0 // 手机横竖屏信息
    var os: Int = 0 // 操作系统类型
    var osv: String? = null // 操作系统版本号
    var osl: Int = 0 // 系统语言
    /**
     * The width/height pair and the w/h pair below are four separate fields with no code tying
     * them together, so a caller must fill each pair it needs.
     */
    var width: Int = 0 // 屏幕宽度
    var height: Int = 0 // 屏幕高度
    var w: Int = 0 // 手机宽
    var h: Int = 0 // 手机高
    /**
     * dpi and ppi are whole numbers while density is a Float, so only density can hold a
     * fractional value such as 2.75.
     */
    var dpi: Int = 0
    var ppi: Int = 0
    var density: Float = 0.toFloat() // 设备像素密度
    var screen_size: String? = null // 屏幕尺寸
    var language: String? = null // 设备当前使用的语言
    var time_zone: String? = null // 设备当前的时区信息
    var hardward_model: String? = null // 硬件型号
    var idfa: String? = null // 广告标识符
    /**
     * This md5 companion and the ones below are plain strings stored beside the raw values.
     * Setting idfa does not update idfa_md5, and the class never computes a hash.
     */
    var idfa_md5: String? = null // IDFA的md5值
    var caid: String? = null // CAID
    var caid_version: String? = null // CAID 版本号
    var idfv: String? = null // 应用开发商标识符
    var openudid: String? = null // OpenUDID
    var imei: String? = null // 设备imei
    var imei_md5: String? = null // imei的md5值
    var android_id: String? = null // 安卓独立标识符
    var android_id_md5: String? = null // Android ID的md5值
    var oaid: String? = null // 开放匿名标识符
    var mac: String? = null // 机器mac地址
    var mac_md5: String? = null // mac地址的md5值
    var imsi: String? = null // 机器imsi
    var ssid: String? = null // wifi的SSID
    var wifi_mac: String? = null // 机器wifi mac地址
    var meid: String? = null // 设备meid
    var serialno: String? = null // 设备serialno
    var aaid: String? = null // 设备aaid
    var jail_break: Int = 0 // 是否越狱
    var rom_version: String? = null // rom版本号
    /**
     * The whole app list is held in one String, and this class does not set its separator or
     * encoding.
     */
    var app_list: String? = null // app 列表
    var app_store_ver: String? = null // 应用商店版本号
    var miui_version: String? = null // 小米ROM版本号
    var hms_core: String? = null // HMS Core 版本号
    var boot_mark: String? = null // 启动标识
    var update_mark: String? = null // 更新标识
    var phone_name: String? = null // 手机别名
    var phone_name_md5: String? = null // 手机别名的md5值
    /**
     * 0.toLong() is 0L, and this class fixes no unit for any of the three timestamps.
     */
    var sys_compiling_time: Long = 0.toLong() // 系统编译时间
    var os_update_time: Long = 0.toLong() // 系统更新时间
    var boot_time: Long = 0.toLong() // 系统开机时间
    /**
     * The memory, disk and battery fields are Ints that default to 0, and the code that sets them
     * decides their units.
     */
    var sys_memory: Int = 0 // 系统内存
    var sys_disk_size: Int = 0 // 磁盘容量
    var battery_status: Int = 0 // 电池状态
    var battery_power: Int = 0 // 当前电量
    var cpu_namber: Int = 0 // CPU数量
    /**
     * cpu_frequency is a Float like density, so toString prints it with a decimal point, for
     * example 0.0 when unset.
     */
    var cpu_frequency: Float = 0.toFloat() // CPU频率
    var model_code: String? = null // 设备代号
    var lmt: Int = 0 // 是否限制广告追踪

    /**
     * Builds the text by plain concatenation. String fields are wrapped in single quotes, so a
     * null one shows as 'null' and "abc" shows as 'abc'. Numbers, geo and the Float and Long
     * fields print bare. '\''.toString() turns the quote Char into a String before it is appended.
     */
    override fun toString(): String {
        return "AdDeviceInfo{" +
                "ip='" + ip + '\''.toString() +
                ", ipv6='" + ipv6 + '\''.toString() +
                ", ua='" + ua + '\''.toString() +
                ", geo=" + geo +
                ", carrier=" + carrier +
                ", mccmnc='" + mccmnc + '\''.toString() +
                ", network=" + network +
                ", device_type=" + device_type +
                ", vendor='" + vendor + '\''.toString() +
                ", brand='" + brand + '\''.toString() +
                ", model='" + model + '\''.toString() +
                ", orientation=" + orientation +
                ", os=" + os +
                ", osv='" + osv + '\''.toString() +
                ", osl=" + osl +
                ", width=" + width +
                ", height=" + height +
                ", w=" + w +
                ", h=" + h +
                ", dpi=" + dpi +
                ", ppi=" + ppi +
                ", density=" + density +
                ", screen_size='" + screen_size + '\''.toString() +
                ", language='" + language + '\''.toString() +
                ", time_zone='" + time_zone + '\''.toString() +
                ", hardward_model='" + hardward_model + '\''.toString() +
                ", idfa='" + idfa + '\''.toString() +
                ", idfa_md5='" + idfa_md5 + '\''.toString() +
                ", caid='" + caid + '\''.toString() +
                ", caid_version='" + caid_version + '\''.toString() +
                ", idfv='" + idfv + '\''.toString() +
                ", openudid='" + openudid + '\''.toString() +
                ", imei='" + imei + '\''.toString() +
                ", imei_md5='" + imei_md5 + '\''.toString() +
                ", android_id='" + android_id + '\''.toString() +
                ", android_id_md5='" + android_id_md5 + '\''.toString() +
                ", oaid='" + oaid + '\''.toString() +
                ", mac='" + mac + '\''.toString() +
                ", mac_md5='" + mac_md5 + '\''.toString() +
                ", imsi='" + imsi + '\''.toString() +
                ", ssid='" + ssid + '\''.toString() +
                ", wifi_mac='" + wifi_mac + '\''.toString() +
                ", meid='" + meid + '\''.toString() +
                ", serialno='" + serialno + '\''.toString() +
                ", aaid='" + aaid + '\''.toString() +
                ", jail_break=" + jail_break +
                ", rom_version='" + rom_version + '\''.toString() +
                ", app_list='" + app_list + '\''.toString() +
                ", app_store_ver='" + app_store_ver + '\''.toString() +
                ", miui_version='" + miui_version + '\''.toString() +
                ", hms_core='" + hms_core + '\''.toString() +
                ", boot_mark='" + boot_mark + '\''.toString() +
                ", update_mark='" + update_mark + '\''.toString() +
                ", phone_name='" + phone_name + '\''.toString() +
                ", phone_name_md5='" + phone_name_md5 + '\''.toString() +
                ", sys_compiling_time=" + sys_compiling_time +
                ", os_update_time=" + os_update_time +
                ", boot_time=" + boot_time +
                ", sys_memory=" + sys_memory +
                ", sys_disk_size=" + sys_disk_size +
                ", battery_status=" + battery_status +
                ", battery_power=" + battery_power +
                ", cpu_namber=" + cpu_namber +
                ", cpu_frequency=" + cpu_frequency +
                ", model_code='" + model_code + '\''.toString() +
                ", lmt=" + lmt +
                '}'.toString()
    }
}
