package com.alvotro.android.alu.ui;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Function: activity基类, its action bar title is one TextView that the fragments reach through
 * BaseFragment's title helpers.
 */
public abstract class BaseActivity extends FragmentActivity {

    private TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitle = new TextView(this);
        mTvTitle.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
        mTvTitle.setText(getTitle());
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(mTvTitle);
    }

    public void setActionBarTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * @param left   drawable resource id, 0 for none; the same for top, right and bottom
     */
    public void setActionBarTitleDrawable(int left, int top, int right, int bottom) {
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setActionBarTitleClickListener(View.OnClickListener listener) {
        mTvTitle.setOnClickListener(listener);
    }
}
