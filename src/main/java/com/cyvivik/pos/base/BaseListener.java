/*
 * Callbacks a view implements to show and hide its loading state.
 */
package com.cyvivik.pos.base;

public interface BaseListener {

    void showLoading();

    void hideLoading();

}
