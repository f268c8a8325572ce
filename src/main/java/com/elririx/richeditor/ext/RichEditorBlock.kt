/*
 * Mutable block record pairing a type and text with the model's inline style entities and an image
 * object; all fields default to null.
 */
package com.elririx.richeditor.ext

import com.elririx.richeditor.model.IBlockImageSpanObtainObject

/**
 * 区块数据类
 */
class RichEditorBlock {

    var blockType: String? = null

    var text: String? = null

    /**
     * Written fully qualified because this class shares its simple name with the model
     * RichEditorBlock.
     */
    var inlineStyleEntityList: List<com.elririx.richeditor.model.RichEditorBlock.InlineStyleEntity>? = null

    var blockImageSpanObtainObject: IBlockImageSpanObtainObject? = null

}
