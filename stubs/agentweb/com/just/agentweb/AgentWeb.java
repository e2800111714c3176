// Stand-in for AgentWeb (com.just.agentweb): a WebView with a progress indicator in the given parent, its builder chain, JS bridge, back and lifecycle.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final FrameLayout mFrame;
    private final WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp, int indicatorColor, int indicatorHeightDp) {
        mFrame = new FrameLayout(activity);
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebViewClient(new WebViewClient());
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.getProgressDrawable().setColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeightDp, activity.getResources().getDisplayMetrics());
        mFrame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        parent.addView(mFrame, lp);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @SuppressLint("JavascriptInterface")
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        // The JS result is discarded through a null callback. AgentWeb's JsAccessEntrace also has
        // a quickCallJs overload that takes a ValueCallback to receive that result.
        return (method, params) -> {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                js.append(i == 0 ? "" : ",").append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            mWebView.evaluateJavascript(js.append(')').toString(), null);
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                ((ViewGroup) mFrame.getParent()).removeView(mFrame);
                mWebView.destroy();
            }
        };
    }

    /**
     * Goes back in the page history; false when there is none left.
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * The chain here is fixed: setAgentWebParent, useDefaultIndicator, createAgentWeb, ready, go.
     * AgentWeb's builders also accept a custom WebViewClient, a WebChromeClient and JS interfaces,
     * none of which exist here. So the plain clients set in the constructor cannot be replaced.
     */
    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(mActivity, parent, lp);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = lp;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            return new CommonBuilder(this, color, heightDp);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder mIndicatorBuilder;
        private final int mColor;
        private final int mHeightDp;

        CommonBuilder(IndicatorBuilder indicatorBuilder, int color, int heightDp) {
            mIndicatorBuilder = indicatorBuilder;
            mColor = color;
            mHeightDp = heightDp;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mIndicatorBuilder.mActivity, mIndicatorBuilder.mParent,
                    mIndicatorBuilder.mLayoutParams, mColor, mHeightDp));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Returns this and does nothing else. AgentWeb's ready() runs its set-up once before go().
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
