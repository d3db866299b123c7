/*
 * Shows one fixed web page in a transparent WebView that takes no focus or clicks, with a
 * horizontal bar that tracks how much of the page has loaded. Each constructor passes its
 * arguments to WebView and then calls initialize. initialize adds the bar, enables JavaScript,
 * installs the chrome client and calls loadUrl last, so the client is ready for the first load.
 */
package com.telrelor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class logocanais extends WebView {

    /**
     * Requested once per instance, at the end of initialize.
     */
    private static final String DEFAULT_URL = "https://panel.example/v1/includes/logocanais/146/703"; // URL padrão
    private ProgressBar progressBar;

    // Construtores
    public logocanais(Context context) {
        super(context);
        initialize(context);
    }

    public logocanais(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public logocanais(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    // Método de inicialização
    private void initialize(Context context) {
        // Configuração inicial
        this.setFocusable(false);
        // Other views receive focus and clicks instead.
        this.setClickable(false);
        // Views behind show through.
        this.setBackgroundColor(Color.TRANSPARENT);

        // Configuração da barra de progresso
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Width follows the parent; height is 10 pixels.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));
        addView(progressBar);

        // Habilitar JavaScript
        this.getSettings().setJavaScriptEnabled(true);

        // Configurar o WebChromeClient para atualizar a barra de progresso
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Values from 0 to 99 keep the bar on screen at that fill; 100 sets GONE so it
                // stops taking space.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        // Carregar a URL padrão
        this.loadUrl(DEFAULT_URL);
    }
}
