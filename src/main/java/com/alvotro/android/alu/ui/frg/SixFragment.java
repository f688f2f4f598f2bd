/*
 * Overrides the URL method of BaseWebFragment so this fragment always returns one fixed web
 * address.
 */
package com.alvotro.android.alu.ui.frg;

import com.alvotro.android.alu.ui.BaseWebFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class SixFragment extends BaseWebFragment {


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public SixFragment() {
    }


    @Override
    public String obtainLoadUrl() {
        return "http://www.app.example/vr.html";
    }
}
