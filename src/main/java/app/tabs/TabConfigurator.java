/*
 * Stores a fixed set of tab styling values and an items list when it is built. Each time a
 * TabLayoutMediator asks for a tab to be configured, it hands those values to
 * TabLayoutExtKt.configureTab along with that tab and its position. No field changes after
 * construction, so every tab configured through one instance gets the same settings and list. Only
 * the tab and position arguments differ from call to call.
 */
package app.tabs;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zx.box.common.ext.TabLayoutExtKt;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final boolean smoothScroll;
    public final TabLayout tabLayout;
    public final int minWidth;
    public final int maxWidth;
    public final float startOffset;
    public final float endOffset;
    public final Drawable icon;
    public final int iconTint;
    /**
     * The text and background colors are boxed, so either may be null; they are passed through
     * without any check.
     */
    public final Integer textColor;
    public final Integer backgroundColor;
    public final boolean showBadge;
    public final boolean showDivider;
    public final List items;

    public TabConfigurator(boolean smoothScroll, TabLayout tabLayout, int minWidth, int maxWidth, float startOffset, float endOffset, Drawable icon, int iconTint, Integer textColor, Integer backgroundColor, boolean showBadge, boolean showDivider, List items) {
        this.smoothScroll = smoothScroll;
        this.tabLayout = tabLayout;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.icon = icon;
        this.iconTint = iconTint;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.items = items;
    }

    /**
     * TabLayoutMediator calls this once for each tab it creates. The captured fields are forwarded
     * in constructor order, followed by the tab and its position.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TabLayoutExtKt.configureTab(this.smoothScroll, this.tabLayout, this.minWidth, this.maxWidth, this.startOffset, this.endOffset, this.icon, this.iconTint, this.textColor, this.backgroundColor, this.showBadge, this.showDivider, this.items, tab, position);
    }
}
