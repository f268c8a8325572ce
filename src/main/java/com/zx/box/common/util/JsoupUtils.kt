/*
 * Splits rich-text HTML into an ordered list of text runs and image records. parse does the main
 * work: it decodes escaped angle brackets, re-escapes topic and anchor elements so they survive as
 * literal text, then walks the Jsoup body in document order. parseP, parseStr and the String
 * overload of parseImg each call parse and filter or join its output. parsePureStr does its own
 * simpler walk, and a single flag on the object is shared by every parse call.
 */
package com.zx.box.common.util

import com.zx.box.common.model.BbsImgVo
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeVisitor
import java.util.Locale
import java.util.regex.Pattern

/**
 * 支持解析富文本
 */
object JsoupUtils {

    /**
     * Read and cleared by parse's visitor. When it is true, the next text node is skipped and the
     * flag is reset, and an img node clears it. Because it lives on the object, its value carries
     * over from one call to the next.
     */
    private var isLastTextLine = false

    /**
     * 将所有的文本及图片信息顺序抠出来
     */
    fun parse(txt: String?): MutableList<Any> {
        // Holds String and BbsImgVo items in the order they appear. It comes back empty for null
        // or empty input, and only partly filled if an exception stops the walk.
        val list = mutableListOf<Any>()
        try {
            if (txt.isNullOrEmpty()) {
                return list
            }
            // Entities are decoded first so escaped markup is parsed as real tags. For example,
            // "&lt;img src=x&gt;" becomes an img element.
            var entity = txt.replace("&lt;", "<").replace("&gt;", ">")

            // 话题与链接标签转义后保留为文本
            var p = Pattern.compile("<topic([^<>]*)>([^<>]*)</topic>")
            var m = p.matcher(entity)

            // Example: "<topic id=1>abc</topic>" becomes "&lt;topic id=1>abc  &lt;/topic>", which
            // Jsoup reads as a text node starting "<topic id=1>abc". Only elements with no angle
            // brackets inside them match.
            entity = m.replaceAll("&lt;topic$1>$2  &lt;/topic>")

            p = Pattern.compile("<a([^<>]*)>([^<>]*)</a>")
            m = p.matcher(entity)
            // Anchors are kept as text the same way. "<a x>y</a>" becomes "&lt;aline x>y
            // &lt;/aline>".
            entity = m.replaceAll("&lt;aline$1>$2  &lt;/aline>")


            val doc: Document = Jsoup.parse(entity)

            doc.body().traverse(object : NodeVisitor {
                override fun head(node: Node, depth: Int) {
                    if ("img" == node.nodeName()) {
                        isLastTextLine = false
                        parseImg(node)?.let {
                            list.add(it)
                        }
                    } else if (node is TextNode) {
                        if (isLastTextLine) {
                            isLastTextLine = false
                        } else {
                            var txt: String = node.text()
                            if (!txt.isNullOrEmpty()) {
                                // Jsoup has already decoded one level of entities, so these lines
                                // turn double-escaped input such as "&amp;lt;" into "<".
                                txt = txt.replace("&lt;", "<")
                                txt = txt.replace("&gt;", ">")
                                list.add(txt)
                            }
                        }
                    }
                }

                override fun tail(node: Node, depth: Int) {
                }

            })
        } catch (ex: Exception) {
        }
        return list
    }

    fun parseImg(node: Node): BbsImgVo? {
        try {
            val vo = BbsImgVo()
            val attr = node.attributes()
            // An img without src yields null and is left out of the list.
            if (attr["src"].isNullOrEmpty()) {
                return null
            }
            vo.url = attr["src"]

            if (!attr["w"].isNullOrEmpty()) {
                // A non-numeric w or h throws, is caught below, and drops the whole image, not
                // just its size.
                vo.width = attr["w"].toInt()
            }
            if (!attr["h"].isNullOrEmpty()) {
                vo.height = attr["h"].toInt()
            }

            // Only the end of the URL is checked: "a.GIF" counts as a gif, but "a.gif?x=1" does
            // not.
            vo.isgif = vo.url.lowercase(Locale.ROOT).endsWith(".gif")
            return vo
        } catch (ex: Exception) {
        }
        return null
    }

    fun parseP(txt: String?): MutableList<String> {
        val list = parse(txt)
        val plist = mutableListOf<String>()
        for (item in list) {
            if (item is String) {
                plist.add(item)
            }
        }
        return plist
    }

    fun parseStr(txt: String?): String {
        val list = parse(txt)
        val row = StringBuilder()
        for (item in list) {
            if (item is String) {
                row.append(item)
            } else if (item is BbsImgVo) {
                // Each image becomes a fixed placeholder, so text, image, text reads as
                // text[图片]text.
                row.append("[图片]")
            }
        }
        return "$row"
    }

    fun parseImg(txt: String?): MutableList<BbsImgVo> {
        val list = parse(txt)
        val plist = mutableListOf<BbsImgVo>()
        for (item in list) {
            if (item is BbsImgVo) {
                plist.add(item)
            }
        }
        return plist
    }

    fun parsePureStr(txt: String?): String {
        var str = ""
        try {
            if (txt.isNullOrEmpty()) {
                return str
            }
            // Unlike parse, topic and anchor tags are not re-escaped here. They parse as elements
            // and only their inner text is kept, images add nothing, and the shared flag is never
            // consulted.
            var entity = txt.replace("&lt;", "<").replace("&gt;", ">")

            val doc: Document = Jsoup.parse(entity)

            doc.body().traverse(object : NodeVisitor {
                override fun head(node: Node, depth: Int) {
                    if ("img" != node.nodeName()) {
                        if (node is TextNode) {
                            var txt: String = node.text()
                            str += txt
                        }
                    }
                }

                override fun tail(node: Node, depth: Int) {

                }

            })
        } catch (ex: Exception) {

        }

        // If an exception occurs, the text gathered before it is returned.
        return str
    }
}
