/*
 * Runs a stored script in a WebView with evaluateJavascript and discards the result, since the
 * callback is null.
 */
package webview

import android.webkit.WebView

// Scripts run in a web view; TaskRunner kind 3 injects one on the view's thread.
class WebViewScripts {
    class WebViewInjector(val webView: WebView?, val script: String) {
        companion object {
            @JvmStatic
            fun inject(injector: WebViewInjector) = inject(injector.webView!!, injector)

            @JvmStatic
            fun inject(webView: WebView, injector: WebViewInjector) = webView.evaluateJavascript(injector.script, null)
        }
    }
}
