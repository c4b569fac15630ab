/*
 * Shows a web page in a fragment with a visible header and back button, using the title and
 * address passed to the constructor. onCreateView binds the layout's views and shows the header
 * and back image. init then sets the heading, enables JavaScript and loads the stored address, and
 * each finished page hides the progress indicator held by objInterface. loadwebView can later load
 * another document through an embedded viewer, and onScrollChanged reacts to a scroll view
 * reaching its end.
 */
package com.dravavik.workit.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.ScrollViewExt;
import com.dravavik.workit.util.ScrollViewListener;

public class WebView extends androidx.fragment.app.Fragment implements ScrollViewListener {

    private static final int RC_SIGN_IN = 7;
    private static final String TAG =WebView.class.getSimpleName() ;

    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;

    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;

    @BindView(R.id.txt_accept)
    TextView txt_accept;

    @BindView(R.id.framelay_header)
    FrameLayout framelay_header;

    @BindView(R.id.privacy_webview)
    android.webkit.WebView privacy_webview;

    boolean isAgreementAccepted =false;
    private Fragment fragment = null;
    private String title = "";
    private String url = "";
    FragmentInterface objInterface;

    /**
     * The interface, title and address are stored in fields and used only after onCreateView has
     * bound the views.
     */
    public WebView(FragmentInterface objInterface,String title,String url) {
        this.objInterface = objInterface;
        this.title = title;
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacypolicy, container, false);
        // Views must be bound before init, which uses toolbar_heading and privacy_webview.
        ButterKnife.bind(this,view);

        toolbar_backimg.setVisibility(View.VISIBLE);
        framelay_header.setVisibility(View.VISIBLE);

        init();
        return view;
    }

    @OnClick(R.id.toolbar_backimg)
    public void onBackClick(){
        objInterface.backPressed();
    }

    private void init() {
        toolbar_heading.setText(title);
        privacy_webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // Hides the interface's progress indicator after every finished page; this class
                // never shows it itself.
                objInterface.hideProgress();
            }
        });
        privacy_webview.getSettings().setJavaScriptEnabled(true);
        privacy_webview.loadUrl(url);
    }
    /**
     * Works only after onCreateView, because privacy_webview stays null until binding.
     */
    public void loadwebView(String url){
        LogsUtils.INSTANCE.makeLogE(TAG,"page url = "+url);
        privacy_webview.getSettings().setJavaScriptEnabled(true);
        // Uri.encode escapes the given address so that its own ?, &, = and / characters stay
        // inside the single url parameter. For example, a?b=1&c=2 becomes a%3Fb%3D1%26c%3D2.
        privacy_webview.loadUrl("https://docs.google.com/gview?embedded=true&url="+Uri.encode(url));
    }

    @Override
    public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy) {
        // The bottom of the last child is compared with the scroll position plus the visible
        // height, and the x and y arguments are not used. For example, a bottom of 2000, a height
        // of 800 and a scrollY of 1200 give 2000 - 2000 = 0, which counts as the end.
        int totalHeight = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
        int clampedY = scrollView.getScrollY() + scrollView.getHeight();
        if (totalHeight - clampedY == 0) {
            // scrolled to bottom.
            Log.e(">>>","Endddddddddddd");
        }
    }
}
