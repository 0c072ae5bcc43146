/*
 * Shows a web page full screen. The constructor supplies the layout, and onCreate hides the system
 * bars, wires the back image to a BackClickListener, turns on JavaScript with a default
 * WebChromeClient, and loads the URL from the URL string extra before applying the status bar
 * setting.
 */
package com.github.tvbox.osc.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.lorretec.BackClickListener;
import com.lorretec.StatusBarUtil;

import tv.player.catvod.R;

public final class H5Activity extends FragmentActivity {
    public static final String URL_KEY = "URL";
    public ImageView backButton;
    public WebView webView;

    public H5Activity() {
        super(R.layout.h5_activity);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ORs the existing decor flags with the stable, fullscreen and sticky immersive flags, so
        // flags already set stay on while the status bar is hidden.
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        this.backButton = findViewById(R.id.image_back);
        this.webView = findViewById(R.id.webView);
        WebSettings webSettings = null;
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new BackClickListener(this));
        }
        if (this.webView != null) {
            webSettings = this.webView.getSettings();
        }
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        if (this.webView != null) {
            this.webView.setWebChromeClient(new WebChromeClient());
        }
        if (this.webView != null) {
            String url = getIntent().getStringExtra(URL_KEY);
            if (url != null) {
                this.webView.loadUrl(url);
            } else {
                // With no URL extra, onCreate returns here and StatusBarUtil.setStatusBar is
                // skipped; it still runs when the layout has no WebView.
                return;
            }
        }
        StatusBarUtil.setStatusBar(this, true);
    }
}
