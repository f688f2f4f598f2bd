/*
 * Web fragment whose only custom behavior is returning a fixed topic page address from
 * obtainLoadUrl.
 */
package com.alvotro.android.alu.ui.frg;

import com.alvotro.android.alu.ui.BaseWebFragment;

/**
 * 话题
 */
public class SevenFragment extends BaseWebFragment {
    public SevenFragment() {
    }

    @Override
    public String obtainLoadUrl() {
        return "http://www.app-site.example/topic.html";
    }
}
