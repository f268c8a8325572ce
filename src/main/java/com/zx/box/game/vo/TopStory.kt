/*
 * Serializable story record in which every field has a default except gameId, which callers must
 * pass.
 */
package com.zx.box.game.vo

import java.io.Serializable

data class TopStory(
    val id: Int = 0,
    val title: String = "",
    val content: String = "",
    val image: String = "",
    val video: String = "",
    val tag: String = "",
    val jumpType: Int = 0,
    val url: String = "",
    val gameId: Long
) : Serializable
