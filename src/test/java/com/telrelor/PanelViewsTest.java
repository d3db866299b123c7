/*
 * Robolectric tests for a set of WebView subclasses, each built the way a layout inflater builds
 * it and checked against one shared table of expected page, focus and viewport settings. The first
 * test checks what each constructor sets up. The second test calls each view's WebChromeClient
 * directly and watches its progress bar. The third test covers the text-size setter on titulo.
 * Every check builds a fresh view, so no state carries between rows or tests.
 */
package com.telrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PanelViewsTest {

    private static final String PANEL = "https://panel.example/v1/includes/";

    /** Each view's class, the page it loads, and whether it keeps WebView's focus (banner, titulo). */
    private static final List<Object[]> VIEWS = Arrays.asList(
            new Object[] {avatar.class, PANEL + "avatar/146/703", false},
            new Object[] {banner.class, PANEL + "slide/146/703", true},
            new Object[] {bg.class, PANEL + "bg/146/703", false},
            new Object[] {bgcanais.class, PANEL + "bgcanais/146/703", false},
            new Object[] {bglogin.class, PANEL + "bglogin/146/703", false},
            new Object[] {bgvod.class, PANEL + "bgvod/146/703", false},
            new Object[] {esporte.class, PANEL + "esporte/146/703", false},
            new Object[] {favoritos.class, PANEL + "favoritos/146/703", false},
            new Object[] {logo.class, PANEL + "logo/146/703", false},
            new Object[] {logocanais.class, PANEL + "logocanais/146/703", false},
            new Object[] {titulo.class, PANEL + "textTitle/146/703", true});

    /** Builds the view as a layout inflater does, through its (Context, AttributeSet) constructor. */
    private static WebView inflate(Class<?> type) throws Exception {
        // Uses the application context and an empty attribute set; a view class without a public
        // (Context, AttributeSet) constructor makes getConstructor throw, and the test fails.
        return (WebView) type.getConstructor(Context.class, AttributeSet.class)
                .newInstance(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
    }

    @Test
    public void eachViewLoadsItsPanelPageUnderAProgressBar() throws Exception {
        for (Object[] row : VIEWS) {
            WebView view = inflate((Class<?>) row[0]);
            // The simple class name is the message of every assertion, so a failure names the row
            // that broke.
            String name = ((Class<?>) row[0]).getSimpleName();
            boolean keepsFocus = (Boolean) row[2];
            WebSettings settings = view.getSettings();
            // The shadow records the last loadUrl call, so the view must start loading its page
            // during construction.
            assertEquals(name, row[1], Shadows.shadowOf(view).getLastLoadedUrl());
            assertTrue(name, settings.getJavaScriptEnabled());
            assertTrue(name, view.getChildAt(0) instanceof ProgressBar);
            assertEquals(name, keepsFocus, view.isFocusable());
            // Clickability is checked only for views that drop focus; the focus-keeping rows may
            // be clickable or not.
            if (!keepsFocus) {
                assertFalse(name, view.isClickable());
            }
            // Only banner should enable wide viewport and overview mode; for example, bg must
            // report false for both.
            boolean wide = view instanceof banner;
            assertEquals(name, wide, settings.getUseWideViewPort());
            assertEquals(name, wide, settings.getLoadWithOverviewMode());
        }
    }

    @Test
    public void eachViewShowsProgressBelowHundredAndHidesItAtHundred() throws Exception {
        for (Object[] row : VIEWS) {
            WebView view = inflate((Class<?>) row[0]);
            String name = ((Class<?>) row[0]).getSimpleName();
            ProgressBar bar = (ProgressBar) view.getChildAt(0);
            // The client is read from the shadow, so the constructor must install it; calling
            // onProgressChanged here stands in for a page load.
            WebChromeClient client = Shadows.shadowOf(view).getWebChromeClient();
            // A horizontal bar that draws its progress, not a spinner or an empty bar.
            assertFalse(name, bar.isIndeterminate());
            assertNotNull(name, bar.getProgressDrawable());

            // The 40, 100, 99 sequence checks that 100 hides the bar and that a later value below
            // 100 shows it again, so hiding does not stick.
            client.onProgressChanged(view, 40);
            assertEquals(name, 40, bar.getProgress());
            assertEquals(name, View.VISIBLE, bar.getVisibility());
            client.onProgressChanged(view, 100);
            assertEquals(name, View.GONE, bar.getVisibility());
            client.onProgressChanged(view, 99);
            assertEquals(name, 99, bar.getProgress());
            assertEquals(name, View.VISIBLE, bar.getVisibility());
        }
    }

    @Test
    public void tituloSetsTextSizeByNameAndRejectsOtherNames() throws Exception {
        titulo view = (titulo) inflate(titulo.class);
        // The name must match a WebSettings.TextSize constant exactly; "huge" matches none and
        // must throw IllegalArgumentException.
        view.settextSize("LARGER");
        assertEquals(WebSettings.TextSize.LARGER, view.getSettings().getTextSize());
        assertThrows(IllegalArgumentException.class, () -> view.settextSize("huge"));
    }
}
