package com.github.tvbox.osc.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.lorretec.BackClickListener;
import com.lorretec.StatusBarUtil;

import tv.player.catvod.R;

public final class H5Activity extends FragmentActivity {
    public static final String URL_KEY;
    public ImageView backButton;
    public WebView webView;

    public H5Activity() {
        super(R.layout.h5_activity);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility() | 256 | 1024 | 4 | 4096;
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        this.backButton = (ImageView) findViewById(R.id.image_back);
        this.webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = null;
        ImageView imageView = this.backButton;
        if (imageView != null) {
            imageView.setOnClickListener(new BackClickListener(this));
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webSettings = webView2.getSettings();
        }
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        WebView webView3 = this.webView;
        if (webView3 != null) {
            webView3.setWebChromeClient(new WebChromeClient());
        }
        WebView webView4 = this.webView;
        if (webView4 != null) {
            String stringExtra = getIntent().getStringExtra(URL_KEY);
            if (stringExtra != null) {
                webView4.loadUrl(stringExtra);
            } else {
                return;
            }
        }
        StatusBarUtil.setStatusBar(this, true);
    }

    static {
        URL_KEY = "URL";
    }
}
