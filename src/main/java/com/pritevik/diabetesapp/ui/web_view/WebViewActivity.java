/*
 * Displays one web page in a WebView, taking the page and the title from the starting Intent, and
 * closes when the up arrow is pressed.
 */
package com.pritevik.diabetesapp.ui.web_view;

import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.WebViewBinding;
import app.ui.base.BaseActivity;

import com.pritevik.diabetesapp.R;

/**
 * Shows the page given by the "url" extra under the "title" extra, with an up arrow.
 */
public final class WebViewActivity extends BaseActivity<WebViewBinding> {
    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent, and its root is cast to LinearLayoutCompat, so
        // the layout's root view must be of that type.
        View view = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
        // A layout without the web_view child fails at once, with the resource name in the
        // message, instead of failing later at loadUrl.
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.web_view)));
        }
        return new WebViewBinding((LinearLayoutCompat) view, webView);
    }

    @Override
    public final void initViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the toolbar keeps the title it already has.
        if (title != null) {
            setToolbarTitle(title);
        }
        String url = getIntent().getStringExtra("url");
        // Without a url extra, nothing is loaded and the WebView stays blank.
        if (url != null) {
            getBinding().webView.loadUrl(url);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
