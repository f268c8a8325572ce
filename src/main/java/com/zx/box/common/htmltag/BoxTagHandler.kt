/*
 * Connects the tag callbacks of Html.fromHtml to per-element tag objects for five custom tag
 * names. On the first custom opening tag, it swaps itself in as the XMLReader's content handler
 * and forwards every SAX event to the saved handler, so it also sees startElement with attributes.
 * For each element, startElement creates a tag object and passes it the attributes, and the
 * forwarded event then leads to handleTag(opening), which marks the start offset. On the closing
 * side, endElement notifies the object before forwarding, and handleTag(closing) then pops the
 * newest object of that kind so it can apply its spans.
 */
package com.zx.box.common.htmltag

import android.text.Editable
import android.text.Html
import android.widget.TextView
import java.util.Locale
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

class BoxTagHandler(val view: TextView?) : Html.TagHandler, ContentHandler {


    private var mContentHandler: ContentHandler? = null


    /**
     * One list per custom tag kind. An entry is removed when its closing tag is handled, and every
     * lookup takes the last one added.
     */
    private var boxSpanMaps: MutableList<BoxSpanTag> = mutableListOf()
    private var boxImgMaps: MutableList<BoxImgTag> = mutableListOf()
    private var boxEmojiMaps: MutableList<BoxEmojiTag> = mutableListOf()
    private var boxTopicMaps: MutableList<BoxTopicTag> = mutableListOf()
    private var boxTextLineMaps: MutableList<BoxTextLineTag> = mutableListOf()


    /**
     * Tags other than the five custom names reach this method and do nothing.
     */
    private fun endHandleTag(tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag == BoxSpanTag.TAG) {
            // With nested elements of one kind, the list is [outer, inner]; the first close pops
            // inner and the second pops outer.
            boxSpanMaps.removeAt(boxSpanMaps.lastIndex).endHandleTag(tag, output)
            return
        }

        if (tag == BoxImgTag.TAG) {
            boxImgMaps.removeAt(boxImgMaps.lastIndex).endHandleTag(tag, output)
            return
        }

        if (tag == BoxEmojiTag.TAG) {
            boxEmojiMaps.removeAt(boxEmojiMaps.lastIndex).endHandleTag(tag, output)
            return
        }


        if (tag == BoxTopicTag.TAG) {
            boxTopicMaps.removeAt(boxTopicMaps.lastIndex).endHandleTag(tag, output)
            return
        }

        if (tag == "aline") {
            boxTextLineMaps.removeAt(boxTextLineMaps.lastIndex).endHandleTag(tag, output)
            return
        }
    }

    private fun startHandleTag(tag: String, output: Editable, xmlReader: XMLReader) {

        // The first custom element arrives before this handler is interposed, so its tag object is
        // added here without attributes; no handler is saved yet, so nothing is forwarded.
        if (mContentHandler == null) startElement(null, tag, null, null)

        // startElement has just appended this element's object, so the last entry is the one now
        // opening.
        if (tag == BoxSpanTag.TAG) {
            boxSpanMaps[boxSpanMaps.lastIndex].startHandleTag(tag, output)
        } else if (tag == BoxImgTag.TAG) {
            boxImgMaps[boxImgMaps.lastIndex].startHandleTag(tag, output)
        } else if (tag == BoxEmojiTag.TAG) {
            boxEmojiMaps[boxEmojiMaps.lastIndex].startHandleTag(tag, output)
        } else if (tag == BoxTopicTag.TAG) {
            boxTopicMaps[boxTopicMaps.lastIndex].startHandleTag(tag, output)
        } else if (tag == "aline") {
            boxTextLineMaps[boxTextLineMaps.lastIndex].startHandleTag(tag, output)
        }

        // Interpose this handler once so custom element attributes reach the tag objects
        if (mContentHandler == null) {
            // The saved handler is the one that builds the Spanned result, so every event must
            // still reach it.
            mContentHandler = xmlReader.contentHandler
            xmlReader.contentHandler = this
        }
    }

    /**
     * Text is passed through unchanged, so characters still land in the output being built.
     */
    override fun characters(ch: CharArray?, start: Int, length: Int) {
        mContentHandler?.characters(ch, start, length)
    }

    override fun endDocument() {
        mContentHandler?.endDocument()
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {

        // Lowercasing with Locale.ROOT matches the lowercase tag names whatever the case in the
        // markup, and stops locale rules such as Turkish dotted and dotless i from changing the
        // result.
        if (localName?.lowercase(Locale.ROOT) == BoxSpanTag.TAG) {
            boxSpanMaps[boxSpanMaps.lastIndex].endElement()
        } else if (localName?.lowercase(Locale.ROOT) == BoxImgTag.TAG) {
            boxImgMaps[boxImgMaps.lastIndex].endElement()
        } else if (localName?.lowercase(Locale.ROOT) == BoxEmojiTag.TAG) {
            boxEmojiMaps[boxEmojiMaps.lastIndex].endElement()
        } else if (localName?.lowercase(Locale.ROOT) == BoxTopicTag.TAG) {
            boxTopicMaps[boxTopicMaps.lastIndex].endElement()
        } else if (localName?.lowercase(Locale.ROOT) == "aline") {
            boxTextLineMaps[boxTextLineMaps.lastIndex].endElement()
        }

        // This is forwarded after the tag object is notified, and the closing handleTag that
        // follows removes that object.
        mContentHandler?.endElement(uri, localName, qName)
    }

    override fun endPrefixMapping(prefix: String?) {
        mContentHandler?.endPrefixMapping(prefix)
    }

    /**
     * The tag name is lowercased the same way as in the SAX callbacks, so both paths compare
     * against the same names.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (opening) {
            startHandleTag(tag.lowercase(Locale.ROOT), output, xmlReader)
        } else {
            endHandleTag(tag.lowercase(Locale.ROOT), output, xmlReader)
        }
    }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
        mContentHandler?.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String?, data: String?) {
        mContentHandler?.processingInstruction(target, data)
    }

    override fun setDocumentLocator(locator: Locator?) {
        mContentHandler?.setDocumentLocator(locator)
    }

    override fun skippedEntity(name: String?) {
        mContentHandler?.skippedEntity(name)
    }

    override fun startDocument() {
        mContentHandler?.startDocument()
    }

    override fun startElement(
        uri: String?,
        localName: String?,
        qName: String?,
        attributes: Attributes?
    ) {

        // A fresh object per element lets nested elements of the same kind each keep their own
        // attributes.
        if (localName?.lowercase(Locale.ROOT) == BoxSpanTag.TAG) {
            boxSpanMaps.add(BoxSpanTag(view))
            boxSpanMaps[boxSpanMaps.lastIndex].startElement(attributes)
        } else if (localName?.lowercase(Locale.ROOT) == BoxImgTag.TAG) {
            boxImgMaps.add(BoxImgTag(view))
            boxImgMaps[boxImgMaps.lastIndex].startElement(attributes)
        } else if (localName?.lowercase(Locale.ROOT) == BoxEmojiTag.TAG) {
            boxEmojiMaps.add(BoxEmojiTag(view))
            boxEmojiMaps[boxEmojiMaps.lastIndex].startElement(attributes)
        } else if (localName?.lowercase(Locale.ROOT) == BoxTopicTag.TAG) {
            boxTopicMaps.add(BoxTopicTag(view))
            boxTopicMaps[boxTopicMaps.lastIndex].startElement(attributes)
        } else if (localName?.lowercase(Locale.ROOT) == "aline") {
            boxTextLineMaps.add(BoxTextLineTag(view))
            boxTextLineMaps[boxTextLineMaps.lastIndex].startElement(attributes)
        }

        // This is forwarded only after the object is appended, because the forwarded event leads
        // to handleTag(opening), which reads the last list entry; forwarding first would find an
        // empty list or the previous element.
        mContentHandler?.startElement(uri, localName, qName, attributes)
    }

    override fun startPrefixMapping(prefix: String?, uri: String?) {
        mContentHandler?.startPrefixMapping(prefix, uri)
    }

}
