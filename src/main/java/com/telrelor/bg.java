/*
 * Shows one fixed web page in a transparent WebView that is neither focusable nor clickable, with
 * a thin horizontal progress bar laid over it as a child view. Every constructor runs initialize,
 * which starts the page load only once the chrome client is in place. Progress from the first load
 * therefore moves the bar, which is hidden when loading is done.
 */
package com.telrelor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class bg extends WebView {

    private static final String DEFAULT_URL = "https://panel.example/v1/includes/bg/146/703"; // URL padrão
    private ProgressBar progressBar;

    // Construtores
    public bg(Context context) {
        super(context);
        initialize(context);
    }

    public bg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public bg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    // Método de inicialização
    private void initialize(Context context) {
        // Configuração inicial
        this.setFocusable(false);
        // Neither flag is set back anywhere in this class, so the view stays out of focus and
        // click handling.
        this.setClickable(false);
        // Content behind shows through.
        this.setBackgroundColor(Color.TRANSPARENT);

        // Configuração da barra de progresso
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full parent width and 10 pixels high; layout-param sizes are pixels, not dp.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));
        addView(progressBar);

        // Habilitar JavaScript
        this.getSettings().setJavaScriptEnabled(true);

        // Configurar o WebChromeClient para atualizar a barra de progresso
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // VISIBLE and GONE are View constants inherited through WebView. At 100 the bar is
                // filled first and then hidden.
                progressBar.setVisibility((newProgress < 100) ? VISIBLE : GONE);
            }
        });

        // Carregar a URL padrão
        this.loadUrl(DEFAULT_URL);
    }
}
