/*
 * Captures one set of tab styling values and applies it to every tab that TabLayoutMediator asks
 * to configure. The constructor only stores its thirteen arguments. onConfigureTab forwards all of
 * them, plus the tab and its position, to the shared configureTab function in TabLayoutExtKt,
 * which does the actual configuration.
 */
package ui.tabs;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zx.box.common.ext.TabLayoutExtKt;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final boolean enabled;
    public final TabLayout layout;
    public final int maxTabWidth;
    public final int minTabWidth;
    public final float textSize;
    public final float iconSize;
    public final Drawable indicator;
    public final int padding;
    /**
     * Boxed, so null can be stored here and is passed on to configureTab as is.
     */
    public final Integer fontRes;
    public final Integer colorRes;
    public final boolean showBadge;
    public final boolean showIcon;
    /**
     * Held by reference, not copied, so changes made to the list later show up in later
     * onConfigureTab calls.
     */
    public final List titles;

    public TabConfigurator(boolean enabled, TabLayout tabLayout,
                           int minTabWidth, int maxTabWidth,
                           float textSize, float iconSize, Drawable indicator, int padding,
                           Integer fontRes, Integer colorRes,
                           boolean showBadge, boolean showIcon, List titles) {
        this.enabled = enabled;
        this.layout = tabLayout;

        this.minTabWidth = minTabWidth;
        this.maxTabWidth = maxTabWidth;
        this.textSize = textSize;
        this.iconSize = iconSize;
        this.indicator = indicator;

        this.padding = padding;
        this.fontRes = fontRes;
        this.colorRes = colorRes;
        this.showBadge = showBadge;
        this.showIcon = showIcon;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int pos) {
        // Arguments follow the constructor's order, minTabWidth before maxTabWidth, not the field
        // declaration order; pos is not checked against titles here.
        TabLayoutExtKt.configureTab(this.enabled, this.layout,
                this.minTabWidth, this.maxTabWidth,
                this.textSize, this.iconSize, this.indicator, this.padding,
                this.fontRes, this.colorRes,
                this.showBadge, this.showIcon, this.titles, tab, pos);
    }

}
