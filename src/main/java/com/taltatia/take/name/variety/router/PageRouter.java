/*
 * Starts activities for in-app navigation. It opens a target activity in a fresh task, sends http
 * and https links to WebAppActivity, sends other schemes to an ACTION_VIEW intent, and opens fixed
 * WebAppActivity pages for two text-rule pages and a news item. Instances hold no state, and each
 * call builds a new Intent from the Context it is given.
 */
package com.taltatia.take.name.variety.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.utils.MyUtil;
import com.taltatia.take.name.ui.web.WebAppActivity;

public class PageRouter {

    public static PageRouter newInstance() {
        return new PageRouter();
    }

    public void startTopActivity(Class<? extends Activity> target, Context context) {
        // A null context falls back to MyUtil.getContext(). NEW_TASK lets a non-activity context
        // start the activity, and CLEAR_TASK removes every other activity from that task, leaving
        // target as its only activity.
        if (context == null) {
            context = MyUtil.getContext();
        }
        Intent intent = new Intent(context, target);
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    /**
     * Returns false for null or empty input, a link without a scheme such as "news/1", or the file
     * scheme. http and https open WebAppActivity with the link under RouterCode.href. Any other
     * scheme goes to whichever app handles it.
     */
    public boolean toWebUrl(String ul, Context context){
        if(TextUtils.isEmpty(ul)){
            return false;
        }
        Uri u=Uri.parse(ul);
        String scheme=u.getScheme();
        if(TextUtils.isEmpty(scheme)){
            return false;
        }
        if(scheme.equals("file")){
            return false;
        }
        u.getHost();
        if(scheme.equals("http")||scheme.equals("https")){
            Intent intent=new Intent(context, WebAppActivity.class);
            intent.putExtra(RouterCode.href,ul);
            context.startActivity(intent);
            return true;
        }else{
            // startActivity throws when no app handles the link, and that is reported as false.
            // BROWSABLE restricts matches to activities that accept links from a browser.
            try{
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(u);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                context.startActivity(intent);
                return true;
            }catch (Exception e){
                return false;
            }
        }
    }

    public void toService(Context context){
        // The path is appended with no separator, so the domain's own trailing characters decide
        // the final URL. "href" is the same key as RouterCode.href.
        String url= AppConfig.getApiDomain()+"common/textRules?name=nameservice";
        Intent intent=new Intent(context, WebAppActivity.class);
        intent.putExtra("href",url);
        context.startActivity(intent);
    }
    public void toUser(Context context){
        String url= AppConfig.getApiDomain()+"common/textRules?name=nameuser";
        Intent intent=new Intent(context, WebAppActivity.class);
        intent.putExtra("href",url);
        context.startActivity(intent);
    }

    /**
     * Opens news.html in WebAppActivity with bar set to 1. The item id goes under params as
     * decimal text, e.g. tid 42 becomes "42".
     */
    public void toContent(Context context,long tid){
        Intent intent=new Intent(context, WebAppActivity.class);
        intent.putExtra("bar",1);
        intent.putExtra("page","news.html");
        intent.putExtra("name","name");
        intent.putExtra("params",String.valueOf(tid));
        context.startActivity(intent);
    }
}
