/*
 * Mutable snapshot of one editor block, built by convertEditorContent and replayed by
 * restoreDraft; every field starts null.
 */
package com.elririx.richeditor.ext

import com.elririx.richeditor.model.RichEditorBlock

/**
 * 区块草稿类
 */
class DraftEditorBlock {

    var blockType: String? = null

    var text: String? = null

    var image: ImageVm? = null

    var inlineStyleEntities: List<RichEditorBlock.InlineStyleEntity>? = null

}
