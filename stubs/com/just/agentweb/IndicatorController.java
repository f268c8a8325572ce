/*
 * Stand-in for AgentWeb's com.just.agentweb.IndicatorController. This is a stand-in, not the
 * library: a thin bar across the top of the page whose width shows the load progress (0-100) and
 * which hides when the page has loaded.
 */
package com.just.agentweb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class IndicatorController {
    private final View bar;

    IndicatorController(Context context, int color) {
        bar = new View(context);
        bar.setBackgroundColor(color);
        bar.setVisibility(View.GONE);
    }

    View getView() {
        return bar;
    }

    public void setProgress(int newProgress) {
        ViewGroup parent = (ViewGroup) bar.getParent();
        if (newProgress >= 100 || newProgress <= 0) {
            bar.setVisibility(View.GONE);
            return;
        }
        bar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        if (lp != null && parent != null) {
            int width = parent.getWidth();
            lp.width = width > 0 ? width * newProgress / 100 : ViewGroup.LayoutParams.MATCH_PARENT;
            bar.setLayoutParams(lp);
        }
    }
}
