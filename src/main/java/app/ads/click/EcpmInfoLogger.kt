/*
 * Reads every field of a MediationAdEcpmInfo from the mediation SDK and writes them, each with a
 * bilingual label, as one multi-line message through Logger.
 */
package app.ads.click

import logging.Logger
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

object EcpmInfoLogger {

    fun logEcpmInfo(item: MediationAdEcpmInfo) {
        val sdkName: String? = item.sdkName
        val customSdkName: String? = item.customSdkName
        val slotId: String? = item.getSlotId()
        val ecpm: String? = item.getEcpm()
        // reqBiddingType is a non-null Int, so it is the only value in the message that never
        // prints as null.
        val reqBiddingType: Int = item.getReqBiddingType()
        val levelTag: String? = item.getLevelTag()
        val errorMsg: String? = item.getErrorMsg()
        val requestId: String? = item.getRequestId()
        val ritType: String? = item.getRitType()
        val abTestId: String? = item.getAbTestId()
        val scenarioId: String? = item.getScenarioId()
        val segmentId: String? = item.getSegmentId()
        val channel: String? = item.getChannel()
        val subChannel: String? = item.getSubChannel()
        val customData: Map<String, String>? = item.getCustomData()

        // trimIndent strips the shared leading indent; null fields print as "null", and customData
        // prints in Map toString form, for example {k=v}.
        val message = """
             EcpmInfo: 
             adn名称 SdkName: $sdkName,
             自定义adn名称 CustomSdkName: $customSdkName,
             代码位Id SlotId: $slotId,
             广告价格 Ecpm: $ecpm,
             广告竞价类型 ReqBiddingType: $reqBiddingType,
             多阶底价标签 LevelTag: $levelTag,
             多阶底价标签解析失败原因 ErrorMsg: $errorMsg,
             adn请求Id RequestId: $requestId,
             广告类型 RitType: $ritType,
             AB实验Id AbTestId: $abTestId,
             场景Id ScenarioId: $scenarioId,
             流量分组Id SegmentId: $segmentId,
             流量分组渠道 Channel: $channel,
             流量分组子渠道 SubChannel: $subChannel,
             开发者传入的自定义数据 customData: $customData
        """.trimIndent()

        // The message is logged once per call, without filtering out empty or null fields.
        Logger.log(message)
    }
}
