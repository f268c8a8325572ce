/*
 * Recall tip content that carries only the inherited base fields.
 */
package com.zx.im.msg

class BoxRecallTipMessage : BoxMessageContent()
