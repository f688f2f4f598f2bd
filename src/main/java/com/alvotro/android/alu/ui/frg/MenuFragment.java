/*
 * Lists the labels of the string array menu_pages in a ListView and, when an entry is used,
 * creates the fragment at the same index of PAGES and hands it to the host's showContent, which
 * puts it in the main screen's content area. Labels and PAGES are matched only by index, so the
 * array order and PAGES order must stay aligned. initEvents sets the adapter on the list that
 * initViews found, so initViews must have run first.
 */
package com.alvotro.android.alu.ui.frg;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alvotro.android.alu.R;
import com.alvotro.android.alu.ui.BaseFragment;
import com.alvotro.android.alu.ui.act.MainActivity;

/**
 * The menu of the pages; a tapped entry is shown in the main screen's content area.
 */
public class MenuFragment extends BaseFragment {

    /**
     * The pages in the order of the string-array menu_pages.
     */
    private static final Class<?>[] PAGES = {HomeFragment.class, TwoFragment.class, ThreeFragment.class,
            FourFragment.class, FiveFragment.class, SixFragment.class, SevenFragment.class, EightFragment.class};

    /**
     * Null until initViews finds it; initEvents depends on it being set.
     */
    private ListView mLvMenu;

    @Override
    public int obtainCreateViewID() {
        return R.layout.frg_menu;
    }

    @Override
    public void initViews(View view) {
        mLvMenu = findView(R.id.lv_menu);
    }

    @Override
    public void initEvents(View view) {
        mLvMenu.setAdapter(new MenuAdapter(this, getResources().getStringArray(R.array.menu_pages)));
    }

    /**
     * Static entry point that lets code outside MenuFragment call the private showPage for a given
     * fragment and position.
     */
    static void access$200(MenuFragment fragment, int position) {
        fragment.showPage(position);
    }

    /**
     * The position indexes PAGES directly, so it must be in 0..7; for example, position 2
     * instantiates ThreeFragment by class name with no arguments. The host must be a MainActivity,
     * because the activity is cast to it before showContent is called.
     */
    private void showPage(int position) {
        ((MainActivity) getActivity()).showContent(Fragment.instantiate(getActivity(), PAGES[position].getName()));
    }

    /**
     * Row position, item id and PAGES index are the same number for every row.
     */
    static class MenuAdapter extends BaseAdapter {
        /**
         * Set once in the constructor; none of the adapter's own methods read it.
         */
        public MenuFragment this$0;
        private String[] mLabels;

        MenuAdapter(MenuFragment fragment, String[] labels) {
            this$0 = fragment;
            mLabels = labels;
        }

        @Override
        public int getCount() {
            return mLabels.length;
        }

        @Override
        public Object getItem(int position) {
            return mLabels[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the list offers one, or else inflates the platform's
            // single-line item layout, whose root is a TextView, so the cast holds.
            TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
            view.setText(mLabels[position]);
            // A new listener is set on every bind, including recycled rows, so a reused view
            // carries its current position rather than the one it was first built for.
            view.setOnClickListener(new MenuFragment$MenuAdapter$1(this, position));
            return view;
        }
    }
}
