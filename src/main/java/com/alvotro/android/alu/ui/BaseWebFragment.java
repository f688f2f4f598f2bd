/*
 * Shows a web page inside a fragment whose layout holds a WebView, and maps each load's outcome
 * onto the fragment's loading, error, empty and content views. Subclasses supply the URL, and
 * every load sends an extra osType header. The view client shares one error flag across callbacks:
 * it is cleared when a page starts, set on an error, and read when the page finishes. Links are
 * not followed here but opened in a new DetailActivity that hosts CommonWebFragment. initViews
 * must run before initEvents and initDatas, since both use mWebView without a null check.
 */
package com.alvotro.android.alu.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvotro.android.alu.R;
import com.alvotro.android.alu.ui.act.DetailActivity;
import com.alvotro.android.alu.ui.frg.CommonWebFragment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseWebFragment extends BaseFragment {

    /**
     * Written by three client callbacks; only its value at onPageFinished decides which view is
     * shown.
     */
    boolean mIsError;
    private WebView mWebView;

    @Override
    public boolean isInitMultiState() {
        return true;
    }

    @Override
    public int obtainCreateViewID() {
        return R.layout.view_web;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeWebView();
    }

    @Override
    public void onPause() {
        // The WebView is paused before the fragment's own pause and resumed after its resume, so
        // it runs only while the fragment is active.
        pauseWebView();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Nulling the field makes resumeWebView, pauseWebView and actionSearch skip later calls,
        // but actionLoadUrl has no such check and must not run after this.
        destoryWebView();
        super.onDestroy();
    }

    @Override
    public void initViews(View view) {

        mWebView = findView(R.id.web_view);

    }

    @Override
    public void initEvents(View view) {

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.getAllowFileAccess();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared on every new load so an earlier failure doesn't mark this page as
                // failed.
                mIsError = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload can fire for any resource of the page, so one failed subresource
                // leads onPageFinished to show the error view.
                mIsError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every navigation opens in a new detail screen instead of this view
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("fragmentName", CommonWebFragment.class.getName());
                intent.putExtra("fragmentBundle", bundle);
                startActivity(intent);

                // Returning true tells WebView the navigation is handled, so this view keeps its
                // current page.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // An error takes precedence: a failed load with a non-empty URL still shows the
                // error view.
                if (mIsError) {
                    showErrorView();
                } else {
                    if (TextUtils.isEmpty(url)) {
                        showEmptyView();
                    } else {
                        showContentView();
                        setTitle(view.getTitle());
                    }
                }

            }
        });

    }

    @Override
    public void initDatas() {
        super.initDatas();

        // A subclass returning false defers the first load until it calls actionLoadUrl.
        if (isInitLoad()) {
            showLoadingView();
            Map<String, String> head = new HashMap<>();
            // actionLoadUrl sends the same header, so keep the two in sync.
            head.put("osType", "android");
            mWebView.loadUrl(obtainLoadUrl(), head);
        }

    }

    private void resumeWebView() {
        if (mWebView != null) {
            try {
                // getMethod finds the public onResume; any failure is only printed, so the
                // fragment lifecycle continues.
                Method onResume = mWebView.getClass().getMethod("onResume");
                onResume.invoke(mWebView, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void pauseWebView() {
        if (mWebView != null) {
            try {
                Method onPause = mWebView.getClass().getMethod("onPause");
                onPause.invoke(mWebView, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void destoryWebView() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    public boolean isInitLoad(){
        return true;
    }

    public void actionLoadUrl(){
        Map<String, String> head = new HashMap<>();
        head.put("osType", "android");
        mWebView.loadUrl(obtainLoadUrl(), head);
    }

    public void actionSearch() {

        if(mWebView != null ){
            mWebView.scrollTo(0, 0);
            // The javascript: URL runs showSearch in the current page rather than navigating, and
            // depends on JavaScript being enabled in initEvents.
            mWebView.loadUrl("javascript:showSearch()");
        }

    }

    /**
     * Read on every load, once in initDatas and again on each actionLoadUrl.
     */
    public abstract String obtainLoadUrl();

}
