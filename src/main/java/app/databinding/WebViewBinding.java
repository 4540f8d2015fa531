/*
 * Keeps a LinearLayoutCompat root and a WebView as final fields; the constructor only stores them,
 * and getRoot returns the layout for attaching to a parent.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
