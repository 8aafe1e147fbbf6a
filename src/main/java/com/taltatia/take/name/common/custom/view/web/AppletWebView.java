/*
 * A WebView subclass that loads pages, injects a bundled bridge script into each page, and exposes
 * a JsCallNative object to page scripts under the name "Native". Requests that use the FILE_BOLE
 * prefix, and file URLs that are not already under baseDir, are rewritten and served from local
 * files. A file is served only when its canonical path lies inside baseDir. Navigations to http or
 * https URLs get a Referer built from the current page. Other schemes are handed to other apps as
 * ACTION_VIEW intents. File choosers and bridge-started activities return through launchers that
 * registerDocument creates. clearSelf tears the view down and sets a flag so that later reload
 * requests are ignored.
 */
package com.taltatia.take.name.common.custom.view.web;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.custom.view.web.model.PageFinishModel;
import com.taltatia.take.name.common.utils.AssetsUtil;
import com.taltatia.take.name.common.utils.MimeTypeMapUtils;
import com.taltatia.take.name.common.utils.MyUtil;
import com.taltatia.take.name.common.utils.ReflectionUtils;
import com.taltatia.take.name.ui.down.DownActivity;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppletWebView extends WebView {
    private String Tag="AppletWebView";
    public static String FILE_BOLE="http://androidfile/";
    private AppWebListener appWebListener;
    /**
     * Holds the file chooser callback from onShowFileChooser until a launcher callback or
     * onActivityForResult answers it. It is not cleared after it is answered.
     */
    private ValueCallback<Uri[]> myValueCallback;
    /**
     * Bridge script read once from assets. It is evaluated at page start, while progress is below
     * 20, and again at page finish with a jsLoad call appended.
     */
    private String nativeJs;
    /**
     * Script evaluated into the page only when a main-frame load fails.
     */
    private String errorH5;
    private JsCallNative jsCallNative;
    /**
     * Root of the local files, in URL form. shouldInterceptRequest compares URLs against it and
     * uses it as the replacement prefix. resolveInBaseDir uses its path as the directory that
     * served files must stay inside. It is also sent to the page in the jsLoad payload.
     */
    private String baseDir;
    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }
    public void setAppWebListener(AppWebListener appWebListener) {
        this.appWebListener = appWebListener;
    }
    /**
     * Sent to the page as the urlParams field of the payload built in onPageFinished. It stays an
     * empty string until this setter is called.
     */
    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams;
    }
    private String urlParams="";

    public AppletWebView(Context context) {
        super(context);
        init();
    }

    public AppletWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppletWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this method. The asset scripts are read before the clients are
     * installed, so they are ready for the first page callback. The bridge object is attached
     * last, after the settings, clients, download listener and cookie policy are in place.
     */
    private void init() {
        nativeJs= AssetsUtil.readAssetText(getContext(), "NativeCyyz.js");
        errorH5=AssetsUtil.readAssetText(getContext(),"error.js");
        WebSettings webSettings = getSettings();
        webSettings.setUserAgentString(MyUtil.getUserAgent());
        // Turns off universal access from file URLs by reflection; a direct setter call further
        // down sets the same flag.
        ReflectionUtils.invokeMethod(webSettings, "setAllowUniversalAccessFromFileURLs", new Class[]{boolean.class}, new Object[]{false});
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMediaPlaybackRequiresUserGesture(false);//设置为false可自动播放多媒体
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDefaultFontSize(20);
        webSettings.setMinimumFontSize(12);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        setWebViewClient();
        setWebChromeClient();
        // Each download is handed to DownActivity with the URL in the "href" extra. The WebView
        // itself does not fetch the file.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent=new Intent(getContext(), DownActivity.class);
                intent.putExtra("href", url);
                getContext().startActivity(intent);
            }
        });
        // Sets mixed-content compatibility again on API levels above 21, so it ends up the same as
        // the earlier call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Images were blocked above; this line unblocks them, so images do load.
        getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are accepted only for this WebView instance, which is why the method
        // takes the view.
        cookieManager.setAcceptThirdPartyCookies(this, true);
        getSettings().setDefaultTextEncodingName("utf-8");
        setCallAndroid();
    }
    /**
     * Switches to LOAD_NO_CACHE around the reload() call and restores LOAD_DEFAULT straight after,
     * so later loads use the cache again.
     */
    public void reLoadNoCache(){
        WebSettings settings=getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        reload();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认
    }
    /**
     * Connects the bridge to this view. Intents from scripts go to resultLauncher, which exists
     * only after registerDocument has run. Script calls go back into this view, and print and back
     * requests go to the listener when one is set.
     */
    private void setCallAndroid() {
        jsCallNative = new JsCallNative(getContext(), new WebInterceptor() {
            @Override
            public void startIntent(Intent intent) {
               resultLauncher.launch(intent);
            }
            @Override
            public void evaluateJavascript(String jsString, ValueCallback<String> callBack) {
                AppletWebView.this.evaluateJavascript(jsString,callBack);
            }
            @Override
            public void onPrint() {
                if(appWebListener!=null){
                    appWebListener.onPrint();
                }
            }
            @Override
            public void goBack() {
               if(appWebListener!=null){
                   appWebListener.goBack();
               }
            }

            @Override
            public void onReload() {
                // Once clearSelf has set isDestory, a late reload request from a script is ignored
                // and does not reload the destroyed view.
                if(isDestory){
                    return;
                }
                reLoadNoCache();
            }
        });
        addJavascriptInterface(jsCallNative, "Native");
    }

    private void setWebViewClient() {
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String strUrl = request.getUrl().toString();
                MyUtil.log(Tag,"加载Url:"+strUrl);
                if(strUrl.startsWith(FILE_BOLE)){
                    strUrl = strUrl.replaceFirst(FILE_BOLE, "file:///");
                    try {
                        request.getRequestHeaders();
                        WebResourceResponse response = interceptRequest(Uri.parse(strUrl));
                        if (response != null) {
                            return response;
                        }
                    } catch (Exception e) {
                    }
                }else if(strUrl.startsWith("file:///")&&!strUrl.startsWith(baseDir)){
                    strUrl = strUrl.replaceFirst("file:///",baseDir);
                    try {
                        WebResourceResponse response = interceptRequest(Uri.parse(strUrl));
                        if (response != null) {
                            return response;
                        }
                    } catch (Exception e) {

                    }
                }
                return super.shouldInterceptRequest(view,request);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri=request.getUrl();
                String scheme = uri.getScheme();
                String strUrl=uri.toString();
                if (scheme.equals("file")) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else if (scheme.equals("http") || scheme.equals("https")){
                    // 以当前页面的协议和主机作为Referer加载新页面
                    String urlCurrent=getUrl();
                    if(urlCurrent!=null){
                        Uri referrer = Uri.parse(urlCurrent);
                        String referrerScheme = referrer.getScheme();
                        if (!TextUtils.isEmpty(referrerScheme)
                                && (referrerScheme.equals("http") || referrerScheme.equals("https"))) {
                            String referral = referrerScheme + "://" + referrer.getHost();
                            Map<String, String> extraHeaders = request.getRequestHeaders();
                            if (extraHeaders == null) {
                                extraHeaders = new HashMap<>();
                            }
                            extraHeaders.put("Referer", referral);
                            // The URL is loaded again with the extra headers, and returning true
                            // cancels the original navigation, so only the request with the
                            // Referer goes out.
                            view.loadUrl(strUrl, extraHeaders);
                            return true;
                        }else{
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                    }else{
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }else {
                    // The URL is opened in a new task as a browsable VIEW intent. If no activity
                    // can handle it, startActivity throws and the catch shows a toast. That toast
                    // casts the context to Activity.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(strUrl);
                        intent.setData(content_url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                       e.printStackTrace();
                       ToastUtil.show((Activity) getContext(),"尚未安装此应用");
                    }
                    return true;
                }
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load; no certificate error is allowed to proceed.
                handler.cancel();
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bridge script is injected as soon as the page starts, and the result of the
                // evaluation is ignored.
                evaluateJavascript(nativeJs,new ValueCallback<String>(){
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // The title is also reported here, in addition to onReceivedTitle, so the listener
                // gets the final title once the page has loaded.
                if(appWebListener!=null){
                    appWebListener.receiveTitle(view.getTitle());
                }
                Gson gson=new Gson();
                PageFinishModel pageFinishModel=new PageFinishModel();
                pageFinishModel.baseDir=baseDir;
                pageFinishModel.url=url;
                String apiDomain=AppConfig.getApiDomain();
                pageFinishModel.api=TextUtils.substring(apiDomain, 0,apiDomain.length()-1);
                String imageDomain=AppConfig.getImageDomain();
                pageFinishModel.imgDomain=TextUtils.substring(imageDomain, 0,imageDomain.length()-1);
                pageFinishModel.urlParams=urlParams;
                String content=gson.toJson(pageFinishModel);
                // The bridge script is evaluated again, with a call appended that passes the JSON
                // from Gson as an object literal. For example, this gives
                // NativeCyyz.jsLoad({"baseDir":...,"url":...}).
                String js=nativeJs+ String.format(" NativeCyyz.jsLoad(%s);",content);
                evaluateJavascript(js,new ValueCallback<String>(){
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                MyUtil.log(Tag,"错误请求了："+request.getUrl()+"错误:"+error.getDescription());
                super.onReceivedError(view, request, error);
                // Only failures of the main frame put the error script into the page. Failures of
                // subresources are only logged.
                if(request.isForMainFrame()){
                    evaluateJavascript(errorH5,new ValueCallback<String>(){
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
    }

    private void setWebChromeClient() {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // The view shown while a video is loading is an empty frame that fills its parent.
                FrameLayout frameLayout = new FrameLayout(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                frameLayout.setLayoutParams(params);
                return frameLayout;
            }
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if(appWebListener!=null){
                    appWebListener.onShowCustomView(view,callback);
                }
            }
            @Override
            public void onHideCustomView() {
                if(appWebListener!=null){
                    appWebListener.onHideCustomView();
                }
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // While progress is below 20, each progress update evaluates the bridge script
                // again. Together with page start and page finish, this means the script can run
                // several times for one page.
                if(newProgress<20){
                    MyUtil.log(Tag,"进度"+newProgress);
                    evaluateJavascript(nativeJs,new ValueCallback<String>(){
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
                if(appWebListener!=null){
                    appWebListener.progress(newProgress);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                MyUtil.log(Tag,"js控制台:"+consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                NormalDialog normalDialog =new NormalDialog(AppletWebView.this.getContext());
                normalDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                normalDialog.setDialogContent(message).setDialogTitle("提示").setOkButton("确定", new ClickTool.OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        normalDialog.dismiss();
                        result.confirm();
                    }
                }).show();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if(appWebListener!=null){
                    appWebListener.receiveTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                AppletWebView.this.myValueCallback = filePathCallback;
                String[] acceptType = fileChooserParams.getAcceptTypes();
                if (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                    mulLaunch.launch(acceptType);
                }else{
                    danLaunch.launch(acceptType);
                }
                return true;
            }
        });
    }
    private ActivityResultLauncher<String[]> mulLaunch;
    private ActivityResultLauncher<String[]> danLaunch;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Creates the three launchers used by the file chooser and by the bridge.
     * registerForActivityResult has to be called before the activity reaches STARTED, so this
     * method must run early in the activity's lifecycle.
     */
    public void registerDocument(AppCompatActivity activity) {
        mulLaunch=activity.registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new
                ActivityResultCallback<List<Uri>>() {
                    @Override
                    public void onActivityResult(List<Uri> result) {
                        // A null or empty selection is passed on as null, which the WebView treats
                        // as a cancelled chooser.
                        if(result==null||result.size()==0) {
                            myValueCallback.onReceiveValue(null);
                        }else{
                            Uri[] uris = result.toArray(new Uri[result.size()]);
                            myValueCallback.onReceiveValue(uris);
                        }
                    }
                });
        danLaunch=activity.registerForActivityResult(new ActivityResultContracts.OpenDocument (), new
                ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri result) {
                        if(result==null) {
                            myValueCallback.onReceiveValue(null);
                        }else{
                            Uri[] uris = {result};
                            myValueCallback.onReceiveValue(uris);
                        }
                    }
                });
        resultLauncher=activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new
                ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A result code other than RESULT_OK, or a result with no data, reports
                        // null to the bridge. Otherwise the bridge's routeKey turns the intent
                        // into JSON using lastAct, and that JSON is reported.
                        if (result.getResultCode() != Activity.RESULT_OK) {
                            jsCallNative.routeSuccess(null);
                            return;
                        }
                        Intent data=result.getData();
                        if(data==null){
                            jsCallNative.routeSuccess(null);
                            return;
                        }
                        String json=jsCallNative.routeKey.parseIntent(jsCallNative.lastAct,data);
                        jsCallNative.routeSuccess(json);
                    }
                });
    }


    /**
     * Returns a response only when a MIME type is found and the path resolves inside baseDir. A
     * null return, including one after a caught exception, sends the caller back to default
     * loading. Any path containing ".js" is typed as JavaScript, so "/a.json" also gets
     * "text/javascript". Responses carry permissive CORS headers, status 200 and an empty
     * encoding.
     */
    private WebResourceResponse interceptRequest(Uri uri) {
        try {
            String mimeType = null;
            if (uri.getPath().contains(".js")) {
                mimeType = "text/javascript";
            } else {
                mimeType = MimeTypeMapUtils.getMimeTypeFromUrl(uri.toString());
            }
            Map<String, String> headers =new HashMap<>();
            headers.put("Access-Control-Allow-Origin", "*");
            headers.put("Access-Control-Allow-Headers", "content-disposition,DNT,X-Mx-ReqToken,Keep-Alive,User-Agent,X-Requested-With,If-Modified-Since,Cache-Control,Content-Type, Accept-Language, Origin, Accept-Encoding,token-app,user-id");
            if (!TextUtils.isEmpty(mimeType)) {
                File file = resolveInBaseDir(uri.getPath());
                if (file == null) {
                    return null;
                }
                return new WebResourceResponse(mimeType, "", 200, "ok", headers, new FileInputStream(file));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both paths are made canonical before the check, so ".." segments and links are resolved
     * first. The separator added to the base path makes a sibling with a longer name fail. For
     * example, with a base of "/data/site", "/data/site/x" passes, but "/data/sitefoo/x" and
     * "/data/site/../other" do not.
     */
    private File resolveInBaseDir(String path) throws IOException {
        if (baseDir == null || path == null) {
            return null;
        }
        String basePath = Uri.parse(baseDir).getPath();
        File base = new File(basePath == null ? "" : basePath).getCanonicalFile();
        File file = new File(path).getCanonicalFile();
        String baseStr = base.getPath();
        String prefix = baseStr.endsWith(File.separator) ? baseStr : baseStr + File.separator;
        if (file.getPath().equals(baseStr) || file.getPath().startsWith(prefix)) {
            return file;
        }
        return null;
    }
    /**
     * Handles only request code 800. It passes the single selected URI to the pending callback, or
     * null for a cancelled result, a missing intent or missing data.
     */
    public void onActivityForResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 800) {
            if (myValueCallback == null) return;
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    Uri uri = intent.getData();  // 获取选择的文件的Uri
                    if (uri != null) {
                        Uri[] uris = {uri};
                        myValueCallback.onReceiveValue(uris);
                    } else {
                        myValueCallback.onReceiveValue(null);
                    }
                } else {
                    myValueCallback.onReceiveValue(null);
                }
            } else {
                myValueCallback.onReceiveValue(null);
            }
        }
    }
    /**
     * Set only by clearSelf. The bridge's reload request checks it.
     */
    private boolean isDestory;
    /**
     * Teardown cannot be undone, and the view must not be used afterwards. The flag is set and the
     * bridge is cancelled first, so that no script-driven work starts. The page is then blanked,
     * the view is removed from its parent, loading is stopped, JavaScript is turned off, and the
     * history and child views are cleared. destroy() runs last, after the view has been removed
     * from its parent.
     */
    public void clearSelf(){
        isDestory=true;
        if(jsCallNative!=null){
            jsCallNative.cancel();
            jsCallNative=null;
        }
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(AppletWebView.this);
        }
        stopLoading();
        getSettings().setJavaScriptEnabled(false);
        clearHistory();
        removeAllViews();
        this.destroy();
    }
}
