package com.alvotro.android.alu.impl;

/**
 * status view 显示.
 */
public interface IMultiStatus {

    /**
     * 显示内容view.
     */
    void showContentView();

    /**
     * 显示空view.
     */
    void showEmptyView();

    /**
     * 显示错误view.
     */
    void showErrorView();

    /**
     * 显示网络不可用view.
     */
    void showNetNotWorkView();

    /**
     * 显示加载中view.
     */
    void showLoadingView();
}
