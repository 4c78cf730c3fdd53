/*
 * Binds the web-view fragment's layout by hand: the constructor finds the page view and the
 * refresh icon by id, and setClient keeps the page client and installs it on the web view. The
 * layout has no binding variables or observed fields, so the data-binding hooks do nothing, reject
 * every variable and report nothing pending.
 */
package com.calnotro.ir.webview.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;

import webpage.AppWebViewClient;

/** Binding of fragment_web_view (data binding's generated shape): the page view, the refresh icon and the page's client. */
public class FragmentWebViewBinding extends ViewDataBinding {
    public final WebView webView;
    public final ImageView ivRefreshFragmentWebView;
    private AppWebViewClient client;

    public static FragmentWebViewBinding bind(View view) {
        return new FragmentWebViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public FragmentWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        webView = root.findViewById(R.id.webView);
        ivRefreshFragmentWebView = root.findViewById(R.id.iv_refresh_fragmentWebView);
        // Data binding finds a view's binding through this tag under the dataBinding id, so the
        // root carries this binding.
        root.setTag(R.id.dataBinding, this);
    }

    public AppWebViewClient getClient() {
        return client;
    }

    public void setClient(AppWebViewClient client) {
        this.client = client;
        webView.setWebViewClient(client);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
