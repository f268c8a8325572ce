/*
 * Holds the fixed emoji catalogue and turns bracketed emoji names in text into inline markup tags.
 * The catalogue list feeds both the picker grid and a name-keyed map, which is filled lazily on
 * the first name lookup. transformEmojiTag scans text with a regex for bracketed names and splits
 * it into plain segments and matches. It then rebuilds the text with each known name swapped for
 * its tag and unknown names kept as typed. Lookups give 0 for a missing resource id and the name
 * itself for a missing tag.
 */
package com.zx.box.emoji

import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

object EmojiUtils{

    /**
     * Name-to-Emoji index built from list by initMap on the first lookup. It is never rebuilt once
     * non-empty, so entries added to list after that lookup are not found by name.
     */
    private var map:MutableMap<String, Emoji> = mutableMapOf()

    /**
     * Catalogue of 81 emojis in display order, shared with the picker grid. Each tag is an emoji
     * element whose src attribute is the drawable's integer id and whose body is img. Each name is
     * the bracketed text that transformEmojiTag searches for.
     */
    val list = mutableListOf(
        Emoji("[微笑]", "<emoji src=\"${R.drawable.e1}\">img</emoji>", R.drawable.e1),
        Emoji("[飞吻]", "<emoji src=\"${R.drawable.e2}\">img</emoji>", R.drawable.e2),
        Emoji("[惊愕]", "<emoji src=\"${R.drawable.e3}\">img</emoji>", R.drawable.e3),
        Emoji("[瞪眼]", "<emoji src=\"${R.drawable.e4}\">img</emoji>", R.drawable.e4),
        Emoji("[得意]", "<emoji src=\"${R.drawable.e5}\">img</emoji>", R.drawable.e5),
        Emoji("[大哭]", "<emoji src=\"${R.drawable.e6}\">img</emoji>", R.drawable.e6),
        Emoji("[破涕为笑]", "<emoji src=\"${R.drawable.e7}\">img</emoji>", R.drawable.e7),
        Emoji("[大笑]", "<emoji src=\"${R.drawable.e8}\">img</emoji>",R.drawable.e8),
        Emoji("[嘘]", "<emoji src=\"${R.drawable.e9}\">img</emoji>", R.drawable.e9),
        Emoji("[心]", "<emoji src=\"${R.drawable.e10}\">img</emoji>", R.drawable.e10),
        Emoji("[可爱]", "<emoji src=\"${R.drawable.e11}\">img</emoji>", R.drawable.e11),
        Emoji("[淘气]", "<emoji src=\"${R.drawable.e12}\">img</emoji>", R.drawable.e12),
        Emoji("[头晕]", "<emoji src=\"${R.drawable.e13}\">img</emoji>", R.drawable.e13),
        Emoji("[尴尬]", "<emoji src=\"${R.drawable.e14}\">img</emoji>", R.drawable.e14),
        Emoji("[愤怒]", "<emoji src=\"${R.drawable.e15}\">img</emoji>", R.drawable.e15),
        Emoji("[难受]", "<emoji src=\"${R.drawable.e16}\">img</emoji>", R.drawable.e16),
        Emoji("[强]", "<emoji src=\"${R.drawable.e17}\">img</emoji>", R.drawable.e17),
        Emoji("[鼓掌]", "<emoji src=\"${R.drawable.e18}\">img</emoji>", R.drawable.e18),
        Emoji("[合十]", "<emoji src=\"${R.drawable.e19}\">img</emoji>", R.drawable.e19),
        Emoji("[吐]", "<emoji src=\"${R.drawable.e20}\">img</emoji>", R.drawable.e20),
        Emoji("[不屑]", "<emoji src=\"${R.drawable.e21}\">img</emoji>", R.drawable.e21),
        Emoji("[保密]", "<emoji src=\"${R.drawable.e22}\">img</emoji>", R.drawable.e22),
        Emoji("[抓狂]", "<emoji src=\"${R.drawable.e23}\">img</emoji>", R.drawable.e23),
        Emoji("[哈欠]", "<emoji src=\"${R.drawable.e24}\">img</emoji>", R.drawable.e24),
        Emoji("[恐惧]", "<emoji src=\"${R.drawable.e25}\">img</emoji>", R.drawable.e25),
        Emoji("[开心]", "<emoji src=\"${R.drawable.e26}\">img</emoji>", R.drawable.e26),
        Emoji("[白眼]", "<emoji src=\"${R.drawable.e27}\">img</emoji>", R.drawable.e27),
        Emoji("[眨眼]", "<emoji src=\"${R.drawable.e28}\">img</emoji>", R.drawable.e28),
        Emoji("[猜想]", "<emoji src=\"${R.drawable.e29}\">img</emoji>", R.drawable.e29),
        Emoji("[头痛]", "<emoji src=\"${R.drawable.e30}\">img</emoji>", R.drawable.e30),
        Emoji("[呲牙]", "<emoji src=\"${R.drawable.e31}\">img</emoji>", R.drawable.e31),
        Emoji("[拥抱]", "<emoji src=\"${R.drawable.e32}\">img</emoji>", R.drawable.e32),
        Emoji("[花痴]", "<emoji src=\"${R.drawable.e33}\">img</emoji>", R.drawable.e33),
        Emoji("[享受]", "<emoji src=\"${R.drawable.e34}\">img</emoji>", R.drawable.e34),
        Emoji("[高兴]", "<emoji src=\"${R.drawable.e35}\">img</emoji>", R.drawable.e35),
        Emoji("[冷汗]", "<emoji src=\"${R.drawable.e36}\">img</emoji>", R.drawable.e36),
        Emoji("[亲吻]", "<emoji src=\"${R.drawable.e37}\">img</emoji>", R.drawable.e37),
        Emoji("[可怜]", "<emoji src=\"${R.drawable.e38}\">img</emoji>", R.drawable.e38),
        Emoji("[坏笑]", "<emoji src=\"${R.drawable.e39}\">img</emoji>", R.drawable.e39),
        Emoji("[派对]", "<emoji src=\"${R.drawable.e40}\">img</emoji>", R.drawable.e40),
        Emoji("[难过]", "<emoji src=\"${R.drawable.e41}\">img</emoji>", R.drawable.e41),
        Emoji("[吐舌]", "<emoji src=\"${R.drawable.e42}\">img</emoji>", R.drawable.e42),
        Emoji("[可怕]", "<emoji src=\"${R.drawable.e43}\">img</emoji>", R.drawable.e43),
        Emoji("[咒骂]", "<emoji src=\"${R.drawable.e44}\">img</emoji>", R.drawable.e44),
        Emoji("[失落]", "<emoji src=\"${R.drawable.e45}\">img</emoji>", R.drawable.e45),
        Emoji("[恶心]", "<emoji src=\"${R.drawable.e46}\">img</emoji>", R.drawable.e46),
        Emoji("[额]", "<emoji src=\"${R.drawable.e47}\">img</emoji>", R.drawable.e47),
        Emoji("[生病]", "<emoji src=\"${R.drawable.e48}\">img</emoji>", R.drawable.e48),
        Emoji("[美味]", "<emoji src=\"${R.drawable.e49}\">img</emoji>", R.drawable.e49),
        Emoji("[捂嘴]", "<emoji src=\"${R.drawable.e50}\">img</emoji>", R.drawable.e50),
        Emoji("[见钱眼开]", "<emoji src=\"${R.drawable.e51}\">img</emoji>", R.drawable.e51),
        Emoji("[吓到]", "<emoji src=\"${R.drawable.e52}\">img</emoji>", R.drawable.e52),
        Emoji("[失望]", "<emoji src=\"${R.drawable.e53}\">img</emoji>", R.drawable.e53),
        Emoji("[哭泣]", "<emoji src=\"${R.drawable.e54}\">img</emoji>", R.drawable.e54),
        Emoji("[张嘴]", "<emoji src=\"${R.drawable.e55}\">img</emoji>", R.drawable.e55),
        Emoji("[自然]", "<emoji src=\"${R.drawable.e56}\">img</emoji>", R.drawable.e56),
        Emoji("[担心]", "<emoji src=\"${R.drawable.e57}\">img</emoji>", R.drawable.e57),
        Emoji("[生气]", "<emoji src=\"${R.drawable.e58}\">img</emoji>", R.drawable.e58),
        Emoji("[紧张]", "<emoji src=\"${R.drawable.e59}\">img</emoji>", R.drawable.e59),
        Emoji("[流口水]", "<emoji src=\"${R.drawable.e60}\">img</emoji>", R.drawable.e60),
        Emoji("[郁闷]", "<emoji src=\"${R.drawable.e61}\">img</emoji>", R.drawable.e61),
        Emoji("[睡]", "<emoji src=\"${R.drawable.e62}\">img</emoji>", R.drawable.e62),
        Emoji("[感冒]", "<emoji src=\"${R.drawable.e63}\">img</emoji>", R.drawable.e63),
        Emoji("[困倦]", "<emoji src=\"${R.drawable.e64}\">img</emoji>", R.drawable.e64),
        Emoji("[恼火]", "<emoji src=\"${R.drawable.e65}\">img</emoji>", R.drawable.e65),
        Emoji("[发烧]", "<emoji src=\"${R.drawable.e66}\">img</emoji>", R.drawable.e66),
        Emoji("[热]", "<emoji src=\"${R.drawable.e67}\">img</emoji>", R.drawable.e67),
        Emoji("[冰冷]", "<emoji src=\"${R.drawable.e68}\">img</emoji>", R.drawable.e68),
        Emoji("[胜利]", "<emoji src=\"${R.drawable.e69}\">img</emoji>", R.drawable.e69),
        Emoji("[握手]", "<emoji src=\"${R.drawable.e70}\">img</emoji>", R.drawable.e70),
        Emoji("[OK]", "<emoji src=\"${R.drawable.e71}\">img</emoji>", R.drawable.e71),
        Emoji("[拳头]", "<emoji src=\"${R.drawable.e72}\">img</emoji>", R.drawable.e72),
        Emoji("[爱你]", "<emoji src=\"${R.drawable.e73}\">img</emoji>", R.drawable.e73),
        Emoji("[弱]", "<emoji src=\"${R.drawable.e74}\">img</emoji>", R.drawable.e74),
        Emoji("[心碎]", "<emoji src=\"${R.drawable.e75}\">img</emoji>", R.drawable.e75),
        Emoji("[庆祝]", "<emoji src=\"${R.drawable.e76}\">img</emoji>", R.drawable.e76),
        Emoji("[皇冠]", "<emoji src=\"${R.drawable.e77}\">img</emoji>", R.drawable.e77),
        Emoji("[狗]", "<emoji src=\"${R.drawable.e78}\">img</emoji>", R.drawable.e78),
        Emoji("[火]", "<emoji src=\"${R.drawable.e79}\">img</emoji>", R.drawable.e79),
        Emoji("[大便]", "<emoji src=\"${R.drawable.e80}\">img</emoji>", R.drawable.e80),
        Emoji("[下雨]", "<emoji src=\"${R.drawable.e81}\">img</emoji>",R.drawable.e81))

    /**
     * Collects every non-overlapping match of regex in pText, in order. Null or empty text gives
     * null, a null or empty regex gives a one-item list holding the whole text, and no match gives
     * an empty list. For example, "a1b22" with "\d+" gives ["1", "22"].
     */
    private fun getAllSatisfyStr(pText: String?, regex: String?): List<String>? {
        if (pText == null || pText.isEmpty()) return null
        val list: MutableList<String> = ArrayList()
        if (regex == null || regex.isEmpty()) {
            list.add(pText)
            return list
        }
        val matcher = Pattern.compile(regex).matcher(pText)
        while (matcher.find()) {
            val group = matcher.group()
            list.add(group)
        }
        return list
    }

    /**
     * Returns a fresh Matcher positioned before the first match. It returns null when either the
     * text or the pattern is null or empty, and transformEmojiTag treats that as no emoji present.
     */
    private fun getMatcher(pText: String?, regex: String?): Matcher? {
        if (pText == null || pText.isEmpty()) return null
        return if (regex == null || regex.isEmpty()) null else Pattern.compile(regex).matcher(pText)
    }

    /**
     * Fills map only while it is empty, so later calls cost just this check. If two entries shared
     * a name, put would keep the later one.
     */
    private fun initMap(){
        if(map.isNotEmpty()) return
        list.forEach {
            map.put(it.name,it)
        }
    }

    /**
     * Looks up the drawable id for a bracketed name such as "[微笑]". Unknown names give 0, which
     * callers must treat as no image.
     */
    fun getResIDFormName(name:String):Int{
        initMap()
        return map.get(name)?.resId ?: 0
    }

    /**
     * Returns the markup tag for a known name, or the name itself when unknown. This makes
     * transformEmojiTag leave unrecognised bracketed text such as "[abc]" exactly as typed.
     */
    fun getTagFormName(name:String):String{
        initMap()
        return map.get(name)?.tag ?: name
    }

    /**
     * 把文本中的表情名字 [微笑] 替换为对应的 <emoji src="">img</emoji> 标签
     */
    fun transformEmojiTag(pText: String?): String? {
        // Null and empty input come back unchanged.
        if (pText == null || pText.isEmpty()) return pText
        val targetStrList = ArrayList<String>()
        val matchStrList = ArrayList<String>()
        // Matches a square-bracketed run of one to four ASCII letters, digits or CJK unified
        // ideographs. This covers every name in list, the longest being four characters, as in
        // "[破涕为笑]". Longer bracketed text such as "[哈哈哈哈哈]" is not matched.
        val matcher = getMatcher(pText, "\\[[a-zA-Z0-9\\u4e00-\\u9fa5]{1,4}\\]")
        if (matcher != null) {
            // index marks the end of the previous match. Each pass stores the plain text between
            // matches in targetStrList and the match itself in matchStrList, so targetStrList ends
            // up one element longer.
            var index = 0
            while (matcher.find()) {
                val group = matcher.group()
                val start = matcher.start()
                val str = pText.substring(index, start)
                targetStrList.add(str)
                index = start + group.length
                matchStrList.add(group)
            }
            // The tail after the last match is kept, even when empty, so text following the final
            // emoji is not lost.
            val lastStr = pText.substring(index)
            targetStrList.add(lastStr)
        }
        // With no match, the original string is returned without a rebuild.
        if (matchStrList.size > 0) {
            val conversionStr = StringBuilder()
            // Interleaves segments and tags. For "hi[微笑]ok", targetStrList is ["hi", "ok"] and
            // matchStrList is ["[微笑]"], giving "hi", then the tag for [微笑], then "ok". The size
            // check skips a tag after the last segment, which has no name after it.
            for (i in targetStrList.indices) {
                val targetStr = targetStrList[i]
                conversionStr.append(targetStr)
                if (matchStrList.size > i) {
                    conversionStr.append(getTagFormName(matchStrList[i]))
                }
            }
            return conversionStr.toString()
        }
        return pText
    }
}
