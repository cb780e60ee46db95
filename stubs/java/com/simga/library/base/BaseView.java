// Stand-in for com.simga.library (not served): what every view interface of the app implements.
package com.simga.library.base;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showErrorMessage(String message);

    void showErrorMessage(String message, String code, boolean flag);
}
