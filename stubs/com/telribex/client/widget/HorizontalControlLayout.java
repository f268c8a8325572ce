// Stand-in for com.telribex.client.widget.HorizontalControlLayout, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses. A plain layout for the player's floating control bar: it keeps whether its menu is open and the
// last stream profile it was given (no menu of its own is drawn).
package com.telribex.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HorizontalControlLayout extends FrameLayout {
    private boolean menuShown;
    private String profile;

    public HorizontalControlLayout(Context context) {
        super(context);
    }
    public HorizontalControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void hideMenu() {
        menuShown = false;
    }
    public boolean isMenuShown() {
        return menuShown;
    }
    public void setProfile(String profile) {
        this.profile = profile;
    }
}
