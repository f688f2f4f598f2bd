/*
 * Overrides the base web fragment's URL method to return one fixed member page address.
 */
package com.alvotro.android.alu.ui.frg;

import com.alvotro.android.alu.ui.BaseWebFragment;

/**
 * 个人首页的Fragment
 *
 * */
public class EightFragment extends BaseWebFragment {

    @Override
    public String obtainLoadUrl() {
        return "http://www.store.example/member.html";
    }

}
