// Stand-in for the rich text editor library under com.elririx.richeditor (not served): RichEditText, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.elririx.richeditor.model.BlockImageSpanVm;
import com.elririx.richeditor.model.IBlockImageSpanObtainObject;
import com.elririx.richeditor.model.InlineImageSpanVm;
import com.elririx.richeditor.model.RichEditorBlock;
import com.elririx.richeditor.span.BlockImageSpan;
import com.elririx.richeditor.span.InlineImageSpan;
import com.elririx.richeditor.span.InlineStyleSpan;
import com.elririx.richeditor.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText whose content is a list of blocks: paragraphs of text, which may hold inline
 * images (emoji) and styled ranges (topics, mentioned users), and block images on lines of their
 * own.
 */
public class RichEditText extends AppCompatEditText {

    /** Block type of a plain paragraph. */
    public static final String BLOCK_NORMAL_TEXT = "block_normal_text";

    /** The character a block image is drawn over. */
    private static final String BLOCK_PLACEHOLDER = "\uFFFC";

    /** Colour of topics and mentioned users. */
    private static final int INLINE_STYLE_COLOR = 0xFF3D7EFF;

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the selection with the key of the inline image and shows the image over it, sized
     * to the text. When the drawable cannot be loaded, the key stays as plain text.
     */
    public void addInlineImageSpan(InlineImageSpanVm inlineImageSpanVm) {
        String key = inlineImageSpanVm.getKey();
        if (key == null || key.isEmpty()) {
            return;
        }
        Editable editable = getEditableText();
        int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
        int end = Math.max(Math.max(getSelectionStart(), getSelectionEnd()), 0);
        editable.replace(start, end, key);
        Drawable drawable = null;
        try {
            drawable = ContextCompat.getDrawable(getContext(), inlineImageSpanVm.getResourceId());
        } catch (Resources.NotFoundException ignored) {
            // no image: the key is shown as text
        }
        if (drawable != null) {
            int size = (int) (getTextSize() * 1.2f);
            drawable.setBounds(0, 0, size, size);
            editable.setSpan(new InlineImageSpan(drawable, inlineImageSpanVm), start, start + key.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSelection(start + key.length());
    }

    /**
     * Deletes like the delete key: the selection when there is one, else the inline or block image
     * just before the cursor as a whole, else one character.
     */
    public void delOneText() {
        Editable editable = getEditableText();
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start < 0) {
            return;
        }
        if (start != end) {
            editable.delete(start, end);
            return;
        }
        if (start == 0) {
            return;
        }
        for (ImageSpan span : editable.getSpans(start - 1, start, ImageSpan.class)) {
            if (editable.getSpanEnd(span) == start) {
                editable.delete(editable.getSpanStart(span), start);
                return;
            }
        }
        editable.delete(start - Character.charCount(Character.codePointBefore(editable, start)), start);
    }

    /**
     * Inserts a block image at the cursor, on a line of its own, drawn at the size the model
     * gives. A file that cannot be decoded shows a grey box of that size.
     */
    public void insertBlockImage(String imagePath, BlockImageSpanVm blockImageSpanVm, OnImageClickListener onImageClickListener) {
        Bitmap bitmap = BitmapUtil.decodeSampled(imagePath, blockImageSpanVm.getWidth(), blockImageSpanVm.getHeight());
        Drawable drawable = bitmap != null ? new BitmapDrawable(getResources(), bitmap) : new ColorDrawable(0xFFDDDDDD);
        drawable.setBounds(0, 0, blockImageSpanVm.getWidth(), blockImageSpanVm.getHeight());

        Editable editable = getEditableText();
        int position = getSelectionEnd() < 0 ? editable.length() : getSelectionEnd();
        StringBuilder text = new StringBuilder();
        if (position > 0 && editable.charAt(position - 1) != '\n') {
            text.append('\n');
        }
        int spanStart = text.length();
        text.append(BLOCK_PLACEHOLDER);
        if (position == editable.length() || editable.charAt(position) != '\n') {
            text.append('\n');
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new BlockImageSpan(drawable, blockImageSpanVm, onImageClickListener), spanStart,
                spanStart + BLOCK_PLACEHOLDER.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.insert(position, spannable);
        setSelection(position + text.length());
    }

    /**
     * Appends a text block as a new paragraph, with its topics and mentioned users styled.
     */
    public void insertBlockText(RichEditorBlock richEditorBlock) {
        Editable editable = getEditableText();
        if (editable.length() > 0 && editable.charAt(editable.length() - 1) != '\n') {
            editable.append('\n');
        }
        int start = editable.length();
        String text = richEditorBlock.getText() == null ? "" : richEditorBlock.getText();
        editable.append(text);
        List<RichEditorBlock.InlineStyleEntity> entities = richEditorBlock.getInlineStyleEntityList();
        if (entities != null) {
            for (RichEditorBlock.InlineStyleEntity entity : entities) {
                boolean marks = entity.getTopicSpan() != null || entity.getMessageReminderSpan() != null;
                if (marks && entity.getOffset() >= 0 && entity.getLength() > 0
                        && entity.getOffset() + entity.getLength() <= text.length()) {
                    editable.setSpan(new InlineStyleSpan(INLINE_STYLE_COLOR, entity), start + entity.getOffset(),
                            start + entity.getOffset() + entity.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setSelection(editable.length());
    }

    /**
     * Removes all content.
     */
    public void clearContent() {
        setText("");
    }

    /**
     * The content as blocks, in order: each non-empty paragraph is a text block with the inline
     * styles inside it (offsets relative to the paragraph), each block image a block of its
     * object's type.
     */
    public List<RichEditorBlock> getContent() {
        List<RichEditorBlock> blocks = new ArrayList<>();
        Editable editable = getEditableText();
        int length = editable.length();
        int paragraphStart = 0;
        int i = 0;
        while (i <= length) {
            if (i == length || editable.charAt(i) == '\n') {
                addTextBlock(blocks, editable, paragraphStart, i);
                paragraphStart = i + 1;
                i++;
                continue;
            }
            BlockImageSpan[] spans = editable.getSpans(i, i + 1, BlockImageSpan.class);
            if (spans.length > 0 && editable.getSpanStart(spans[0]) == i) {
                addTextBlock(blocks, editable, paragraphStart, i);
                IBlockImageSpanObtainObject object = spans[0].getBlockImageSpanVm().getSpanObject();
                RichEditorBlock block = new RichEditorBlock();
                block.setBlockType(object == null ? null : object.getType());
                block.setBlockImageSpanObtainObject(object);
                blocks.add(block);
                i = Math.max(editable.getSpanEnd(spans[0]), i + 1);
                paragraphStart = i;
                continue;
            }
            i++;
        }
        return blocks;
    }

    private void addTextBlock(List<RichEditorBlock> blocks, Editable editable, int start, int end) {
        if (start >= end) {
            return;
        }
        RichEditorBlock block = new RichEditorBlock();
        block.setBlockType(BLOCK_NORMAL_TEXT);
        block.setText(editable.subSequence(start, end).toString());
        List<RichEditorBlock.InlineStyleEntity> entities = new ArrayList<>();
        for (InlineStyleSpan span : editable.getSpans(start, end, InlineStyleSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanStart < start || spanEnd > end || spanStart >= spanEnd) {
                continue;
            }
            RichEditorBlock.InlineStyleEntity entity = span.getEntity();
            entity.setOffset(spanStart - start);
            entity.setLength(spanEnd - spanStart);
            entities.add(entity);
        }
        entities.sort((a, b) -> Integer.compare(a.getOffset(), b.getOffset()));
        block.setInlineStyleEntityList(entities);
        blocks.add(block);
    }

    /**
     * A tap on a block image that has a click listener goes to that listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getLayout() != null) {
            Layout layout = getLayout();
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            Editable editable = getEditableText();
            for (BlockImageSpan span : editable.getSpans(offset, offset, BlockImageSpan.class)) {
                if (span.getOnImageClickListener() != null) {
                    span.getOnImageClickListener().onClick(span.getBlockImageSpanVm());
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
