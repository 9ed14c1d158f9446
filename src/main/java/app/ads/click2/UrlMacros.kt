package app.ads.click2

import com.quaberel.adsdkplus.dto.adr.ADInfo

object UrlMacros {

    fun fillMacros(url: String, ad: ADInfo): String {
        var shareUrl = url
        // replaceFirst changes only the first match, so a macro that appears twice keeps its
        // second copy unfilled.
        shareUrl = "__SHOW_TIME__".toRegex().replaceFirst(shareUrl, ad.SHOW_TIME.toString())
        shareUrl = "__WIDTH__".toRegex().replaceFirst(shareUrl, ad.width.toString())
        shareUrl = "__HEIGHT__".toRegex().replaceFirst(shareUrl, ad.height.toString())
        // A zero coordinate becomes -999: DOWN_X 0 gives -999, and DOWN_X 57 gives 57.
        shareUrl =
            "__DOWN_X__".toRegex().replaceFirst(shareUrl, if (ad.DOWN_X != 0) ad.DOWN_X.toInt().toString() else "-999")
        shareUrl =
            "__DOWN_Y__".toRegex().replaceFirst(shareUrl, if (ad.DOWN_Y != 0) ad.DOWN_Y.toInt().toString() else "-999")
        shareUrl =
            "__UP_X__".toRegex().replaceFirst(shareUrl, if (ad.UP_X != 0) ad.UP_X.toString() else "-999")
        shareUrl =
            "__UP_Y__".toRegex().replaceFirst(shareUrl, if (ad.UP_Y != 0) ad.UP_Y.toString() else "-999")
        shareUrl =
            "__DOWN_X_AD__".toRegex().replaceFirst(shareUrl, if (ad.DOWN_X_AD != 0) ad.DOWN_X_AD.toString() else "-999")
        shareUrl =
            "__DOWN_Y_AD__".toRegex().replaceFirst(shareUrl, if (ad.DOWN_Y_AD != 0) ad.DOWN_Y_AD.toString() else "-999")
        shareUrl =
            "__UP_X_AD__".toRegex().replaceFirst(shareUrl, if (ad.UP_X_AD != 0) ad.UP_X_AD.toInt().toString() else "-999")
        shareUrl =
            "__UP_Y_AD__".toRegex().replaceFirst(shareUrl, if (ad.UP_Y_AD != 0) ad.UP_Y_AD.toInt().toString() else "-999")
        shareUrl = "__EVENT_TIME_S__".toRegex().replaceFirst(shareUrl, ad.EVENT_TIME_S.toString())
        shareUrl = "__EVENT_TIME_MS__".toRegex().replaceFirst(shareUrl, ad.EVENT_TIME_MS.toString())
        shareUrl = "__CLICK_TIME_START__".toRegex().replaceFirst(shareUrl, ad.CLICK_TIME_START.toString())
        shareUrl = "__CLICK_TIME_END__".toRegex().replaceFirst(shareUrl, ad.CLICK_TIME_END.toString())
        // ad.id is converted with toString, so a null id is written as the text null.
        shareUrl = "__CLICK_ID__".toRegex().replaceFirst(shareUrl, ad.id.toString())

        if (shareUrl.contains("http://")) {
            shareUrl = "http://".toRegex().replaceFirst(shareUrl, "")
            shareUrl = ":".toRegex().replace(shareUrl, "=")
            shareUrl = "http://$shareUrl"
        } else if (shareUrl.contains("https://")) {
            shareUrl = "https://".toRegex().replaceFirst(shareUrl, "")
            shareUrl = ":".toRegex().replace(shareUrl, "=")
            shareUrl = "https://$shareUrl"
        }
        return shareUrl
    }
}
