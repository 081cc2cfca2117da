/*
 * Hosts one WebView as the fragment's whole view. newInstance puts the URL into the arguments
 * bundle, and onCreateView builds the WebView, enables JavaScript and loads that URL. canGoBack
 * and goBack pass straight through to the same WebView, so a hosting activity can step back
 * through page history before it closes the screen.
 */
package com.brinorel.blockbang_smartbook;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web page whose URL is kept in its arguments. Links open inside the same WebView, so
 * they build its history for canGoBack and goBack.
 */
public class WebViewFragment extends Fragment {

    /**
     * Bundle key used by both newInstance and onCreateView; the two must use the same constant or
     * the load gets a null URL.
     */
    private static final String URL = "url";

    /**
     * Set only in onCreateView, so canGoBack and goBack may be called only after the view has been
     * created.
     */
    WebView webView;

    public static WebViewFragment newInstance( String url ) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString( URL, url );
        // The arguments bundle is kept by the framework when it recreates the fragment, so the URL
        // is still there on a later onCreateView.
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        webView = new WebView( getContext() );
        webView.getSettings().setJavaScriptEnabled( true );
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app, which is what fills its back history.
        webView.setWebViewClient( new WebViewClient() );
        // Assumes the fragment was built through newInstance; without arguments getArguments
        // returns null here.
        webView.loadUrl( getArguments().getString( URL ) );
        return webView;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }
}
