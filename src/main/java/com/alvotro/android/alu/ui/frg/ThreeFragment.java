/*
 * Supplies a fixed page address to the shared web-fragment base class.
 */
package com.alvotro.android.alu.ui.frg;

import com.alvotro.android.alu.ui.BaseWebFragment;

public class ThreeFragment extends BaseWebFragment {
    /**
     * Android re-creates fragments through a public no-argument constructor.
     */
    public ThreeFragment(){}

    @Override
    public String obtainLoadUrl() {
        return "http://www.sample-site.example/activity.html";
    }
}
