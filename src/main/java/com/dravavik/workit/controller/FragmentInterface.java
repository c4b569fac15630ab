/*
 * Callbacks a fragment uses to reach its host: fragment navigation and back stacks, drawer
 * locking, progress indicators and a network check. Agreement takes it from the attaching context
 * when none was passed in.
 */
package com.dravavik.workit.controller;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface FragmentInterface {

    boolean isNetworkAvailable(Context context);

    void hamBurgerPressed();

    void backPressed();

    void commit(Fragment fragment);

    void unlockDrawer();

    void lockDrawer();

    void setProgressDialog(int integer);

    void removeFragment(Fragment fragment);

    void setMainView(View view);

    void showProgress();

    void hideProgress();

    void showProgressDialog();

    void hideProgressDialog();

    void notificationList();

    void clearStacks();

}
