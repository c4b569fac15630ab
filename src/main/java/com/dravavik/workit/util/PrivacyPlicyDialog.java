/*
 * Shows a web page inside a title-less dialog. The constructor keeps the host activity and a
 * relative path, onCreate inflates the layout, and init wires the close icon and loads the page in
 * a WebView with JavaScript on and the cache cleared.
 */
package com.dravavik.workit.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dravavik.workit.R;

public class PrivacyPlicyDialog extends Dialog implements View.OnClickListener {

    public Activity c;
    public Dialog d;
    ImageView imageView;
    private WebView webView;
    private String url;
    private Dialog webViewDialog;

    public PrivacyPlicyDialog(Activity a, String url) {
        super(a);
        this.c = a;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since Android refuses window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privacy_policy_layout);
        init();

    }

    public void init() {
        imageView = (ImageView) findViewById(R.id.close_webview);
        imageView.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.privacy_policy_webview);
        webView.setScrollbarFadingEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setUserAgentString("AndroidWebView");
        // Clearing the cache, disk files included, makes each opening fetch the page again.
        webView.clearCache(true );
        // The stored url is a path appended to a fixed base address, so callers pass only the part
        // after it.
        loadwebView("https://admin.app.example/" + url );
    }

    public void loadwebView(String webUrl) {
        System.out.println("webUrl" + webUrl);
        LogsUtils.INSTANCE.makeLogE("TAG", "page url = " + webUrl);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(webUrl);


    }

    @Override
    public void onClick(View v) {
        // Whatever the id, the final dismiss runs, so every click closes the dialog; init
        // registers only the close icon with this listener.
        int id = v.getId();
        if (id == R.id.btn_no) {
            dismiss();
        } else if (id == R.id.close_webview) {
            dismiss();
        }
        dismiss();
    }
}
