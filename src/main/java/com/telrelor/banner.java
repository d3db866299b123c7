/*
 * Shows one fixed web page in a transparent WebView, with a thin horizontal progress bar added as
 * a child. Unlike the background views, it keeps WebView's default focus and click behaviour.
 * Every constructor ends in initialize, which attaches the bar, sets JavaScript and viewport
 * options, installs the progress-tracking chrome client and then starts the load, so the first
 * load already drives the bar.
 */
package com.telrelor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class banner extends WebView {

    private static final String DEFAULT_URL = "https://panel.example/v1/includes/slide/146/703"; // URL padrão
    private ProgressBar progressBar;

    // Construtores
    public banner(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Constructor used when the view is inflated from layout XML; initialize runs after WebView
     * has applied attrs.
     */
    public banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    // Método de inicialização
    private void initialize(Context context) {
        // Configuração inicial
        this.setBackgroundColor(Color.TRANSPARENT);

        // Configuração da barra de progresso
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));
        addView(progressBar);

        // Habilitar JavaScript
        WebSettings webViewSettings = this.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        // Together with the wide viewport below, the page is laid out at its own declared width
        // and zoomed out to fit the view's width.
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setUseWideViewPort(true);

        // Configurar o WebChromeClient para atualizar a barra de progresso
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100: any value below 100 keeps the bar shown, and 100
                // hides it with GONE so it takes no space.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        // Carregar a URL padrão
        this.loadUrl(DEFAULT_URL);
    }
}
