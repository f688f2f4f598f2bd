/*
 * Overrides obtainLoadUrl so that it always returns the same fixed http address to its
 * BaseWebFragment parent.
 */
package com.alvotro.android.alu.ui.frg;

import com.alvotro.android.alu.ui.BaseWebFragment;

public class FiveFragment extends BaseWebFragment {
    @Override
    public String obtainLoadUrl() {
        return "http://www.appsite.example/join.html";
    }
}
