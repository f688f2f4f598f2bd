/*
 * Overrides the base web fragment's URL hook so it always returns one fixed shop address.
 */
package com.alvotro.android.alu.ui.frg;

import com.alvotro.android.alu.ui.BaseWebFragment;

public class FourFragment extends BaseWebFragment {
    public FourFragment() {
    }

    @Override
    public String obtainLoadUrl() {
        return "https://shop.example";
    }
}
