/*
 * Shows one fixed web page in a transparent WebView with a thin load-progress bar as a child, and
 * lets callers change the page's text size by name. Every constructor runs initialize, which adds
 * the bar, enables JavaScript, installs the progress-tracking chrome client and then starts the
 * load. Focus and click behaviour stay at WebView's defaults.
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

public class titulo extends WebView {

    private static final String DEFAULT_URL = "https://panel.example/v1/includes/textTitle/146/703"; // URL padrão
    private ProgressBar progressBar;
    /**
     * Holds the last string passed to settextSize, kept even when that string is rejected.
     */
    private String tamanhoTexto;

    // Construtores
    public titulo(Context context) {
        super(context);
        initialize(context);
    }

    public titulo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public titulo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    // Método de inicialização
    private void initialize(Context context) {
        // Configuração inicial
        this.setBackgroundColor(Color.TRANSPARENT);

        // Configuração da barra de progresso
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full parent width and 10 pixels high.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));
        addView(progressBar);

        // Habilitar JavaScript
        this.getSettings().setJavaScriptEnabled(true);

        // Configurar o WebChromeClient para atualizar a barra de progresso
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Below 100 the bar stays visible at that value; 100 hides it with GONE.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        // Carregar a URL padrão
        this.loadUrl(DEFAULT_URL);
    }

    // Método para atualizar o tamanho do texto
    public void settextSize(String value) {
        tamanhoTexto = value;
        // valueOf needs an exact TextSize constant name: "LARGER" applies, while "larger" or any
        // other name throws IllegalArgumentException and null throws NullPointerException, after
        // the field above has already been set.
        getSettings().setTextSize(WebSettings.TextSize.valueOf(value));
    }
}
