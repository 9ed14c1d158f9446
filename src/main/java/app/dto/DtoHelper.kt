/*
 * Groups small helpers in an object with no fields of its own: a JSON int read with a string
 * default, map insertion of fresh lists, string and StringBuilder concatenations handed to a_2.b
 * or c_2.d, and DTO setters that also create a follow-up DTO. Each method works only on its
 * arguments and the objects passed in.
 */
package app.dto

import com.quamedor.sleepclock.dto.BzyDto
import com.quamedor.sleepclock.dto.FontStyleSizeDto
import com.kwad.sdk.core.e.c_2
import com.tencent.bugly.proguard.k_2
import com.tencent.klevin.base.log.a_2
import com.umeng.commonsdk.debug.UMLogUtils
import java.io.File
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.json.JSONObject

/**
 * DTO、集合与日志相关的通用辅助方法
 */
object DtoHelper {

    /**
     * 读取 JSON 中的整数，默认值以字符串形式给出
     */
    fun optIntWithDefault(defaultValue: String, json: JSONObject, key: String?): Int {
        // The default is parsed before the lookup, so a non-numeric default throws
        // NumberFormatException even when the key exists; with "5" and a missing key the result is
        // 5.
        return json.optInt(key, defaultValue.toInt())
    }

    /**
     * 导出 MutableMap<Any?, ArrayList<Any?>>.newArrayListInMap 方法
     */
    @JvmName("putNewListInMap")
    fun MutableMap<Any?, ArrayList<Any?>>.newArrayListInMap(key: Any?): ArrayList<Any?> {
        // 创建一个新的 ArrayList 并放入 Map 中
        val list = ArrayList<Any?>()
        // put replaces any list already stored under the key, and the caller always gets the new
        // empty list.
        this.put(key, list)
        return list
    }

    /**
     * 导出 LinkedHashMap<Any?, ArrayList<Any?>>.newArrayListInMap 方法
     */
    @JvmName("putNewList")
    fun LinkedHashMap<Any?, ArrayList<Any?>>.newArrayListInMap(key: Any?): ArrayList<Any?> {
        // 创建一个新的 ArrayList 并放入 Map 中
        val list = ArrayList<Any?>()
        // Replacing an existing key keeps that key's original position in the LinkedHashMap's
        // iteration order.
        this[key] = list
        return list
    }

    /**
     * 检查参数非空后返回 Sequence 的迭代器
     */
    fun flatMapTo(
        sequence: Sequence<*>?,
        sequenceName: String?,
        transform: Function1<*, *>?,
        transformName: String?
    ): Iterator<*> {
        // Throws NullPointerException naming the given parameter name if either argument is null;
        // only the sequence's iterator is returned.
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(transform, transformName)
        return sequence!!.iterator()
    }

    /**
     * 创建一个新的 Map (LinkedHashMap)
     */
    fun newMap(key: String?, value: String?): LinkedHashMap<String?, String?> {
        // 创建一个包含单个键值对的 LinkedHashMap
        return linkedMapOf(key to value)
    }

    /**
     * 调用 noImpl，不会正常返回
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
    fun TODO(): KotlinNothingValueException = kotlinx.coroutines.flow.noImpl()

    /**
     * 返回 i..end 的迭代器
     */
    fun newRangeTo(i: Int, end: Int): IntIterator {
        // 返回 i..end 的迭代器
        return (i..end).iterator()
    }

    /**
     * 设置字体样式信息的尺寸和选择状态
     */
    fun setFontStyleInfoAndMap(fontSize: Float, dto: FontStyleSizeDto, fontStyle: String?) {
        // 设置字体样式信息的尺寸和选择状态
        dto.fontSize = fontSize
        // The comparison uses ==, so a null fontStyle matches a dto whose fontStyle is also null.
        dto.selected = fontStyle == dto.fontStyle
    }

    /**
     * 将异常信息追加到 sb 并打印日志
     */
    fun logLn(e: Exception, sb: StringBuilder, tag: String?) {
        // A null exception message is appended as the text "null".
        sb.append(e.message)
        a_2.b(tag, sb.toString())
    }

    /**
     * 拼接两段日志并打印
     */
    fun logEn(firstLog: String, secondLog: String?, tag: String?) {
        // 拼接两个字符串并打印
        val log = firstLog + secondLog
        // A null secondLog concatenates as "null", so "a" + null gives "anull".
        c_2.d(tag, log)
    }

    /**
     * 将整数转换为十六进制追加到 sb 并打印日志
     */
    fun logO(value: Int, sb: StringBuilder, tag: String?) {
        // 转换为十六进制
        val hexValue = Integer.toHexString(value)
        // Negative values print in two's complement: -1 gives "ffffffff", while 255 gives "ff".
        sb.append(hexValue)
        c_2.d(tag, sb.toString())
    }

    /**
     * 将 URL 添加到 sb 并返回最终的字符串
     */
    fun String.urlToSb(sb: StringBuilder): String {
        // 通过 makeUrl 方法获取 URL，并添加到 sb 中
        val urlString = sb.append(UMLogUtils.makeUrl(this)).toString()
        // The result is the whole builder content, including anything sb already held, not just
        // the URL.
        return urlString
    }

    /**
     * 创建 k_2.a_2 对象并交给 g 处理
     */
    fun k_2.requestUrlToSb(): k_2.a_2 {
        // 创建 a_2 对象并传给 g
        val requestInfo = k_2.a_2()
        // The same instance that was given to g is returned to the caller.
        this.g(requestInfo)
        return requestInfo
    }

    /**
     * 设置 bzyDto.mp3File 并返回其值
     */
    fun Int.mp3FileToSb(dto: BzyDto): Int? {
        // 设置 bzyDto.mp3File
        dto.mp3File = this
        return dto.mp3File
    }

    /**
     * 拼接字符串、文件和后缀
     */
    fun String.fileToSb(file: File?, path: String?): String {
        // 拼接路径并返回
        val result = StringBuilder(this).append(file).append(path).toString()
        // No separator is inserted: "a", File("b") and ".mp3" give "ab.mp3", and a null file or
        // path adds "null".
        return result
    }

    /**
     * 取出索引处的字符并交给 transform 处理
     */
    fun CharSequence.indexToChar(index: Int, transform: (Char) -> Any?): Any? {
        // 取出索引处的字符并交给 transform 处理
        val c = transform(this[index])
        // An index outside 0 until length throws before transform runs.
        return c
    }

    /**
     * 拼接两个字符串
     */
    fun String.concatString(other: String?): String {
        // 拼接两个字符串
        val result = this + other
        return result
    }

    /**
     * 设置 bzyDto.selected，加入列表并创建新的 BzyDto
     */
    fun selectedDto(
        isSelected: Boolean,
        dto: BzyDto,
        dtoData: ArrayList<BzyDto>,
        addedDto: BzyDto,
        title: String?,
        ad: Boolean?
    ): BzyDto {
        // 设置 bzyDto.selected
        dto.selected = isSelected
        // The list receives addedDto, not dto; the returned BzyDto is new and is not added
        // anywhere.
        dtoData.add(addedDto)
        // 创建新的 BzyDto 对象并设置标题和广告信息
        val bzyDto = BzyDto()
        bzyDto.title = title
        bzyDto.ad = ad
        return bzyDto
    }

    /**
     * 添加字体样式
     */
    fun addFontStyle(
        fontSizeList: ArrayList<FontStyleSizeDto>?,
        fontStyleSizeDto: FontStyleSizeDto,
        fontStyle: String?
    ): FontStyleSizeDto {
        // 添加字体样式并创建新的字体样式对象
        fontSizeList!!.add(fontStyleSizeDto)
        // A null list throws at the add, before the new object is created; the returned DTO has
        // only fontStyle set.
        val newFontStyleSizeDto = FontStyleSizeDto()
        newFontStyleSizeDto.fontStyle = fontStyle
        return newFontStyleSizeDto
    }

    /**
     * 拼接布尔值并打印日志
     */
    fun logBoolean(prefix: String, value: Boolean, tag: String?) {
        c_2.d(tag, prefix + value)
    }

    /**
     * 读取标志位的布尔值
     */
    fun flagValue(field: Flags.BooleanFlagField, flags: Int, message: String?): Boolean {
        val value = field.get(flags)
        // Throws IllegalStateException carrying the message if get yields null.
        Intrinsics.checkExpressionValueIsNotNull(value, message)
        return value
    }

}
