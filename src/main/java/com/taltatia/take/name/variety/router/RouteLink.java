/*
 * Opens a page from a link Uri, choosing by scheme. http and https go to PageRouter.toWebUrl,
 * takename links start the registered activity named by the link, and any other scheme is also
 * handed to toWebUrl.
 */
package com.taltatia.take.name.variety.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.taltatia.take.name.common.config.AppConfig;

import java.util.List;

public class RouteLink {

    public void toPage(Uri u, Context context) {
        String schema = u.getScheme();
        if (TextUtils.isEmpty(schema)) {
            // A Uri without a scheme is treated as relative to the API domain; "news/1" becomes
            // the domain followed by "news/1" and is then dispatched by the domain's scheme.
            u = Uri.parse(AppConfig.getApiDomain() + u);
            schema = u.getScheme();
        }

        if (schema.equals("http") || schema.equals("https")) {
            PageRouter.newInstance().toWebUrl(u.toString(), context);
        } else if (schema.equals("takename")) {
            // Route name is the activity class name built from host and path segments
            String host = u.getHost();
            List<String> pathS = u.getPathSegments();
            if(pathS==null||pathS.size()==0){
                return;
            }
            // Host com.taltatia.take.name.ui.web with the single segment WebAppActivity gives
            // com.taltatia.take.name.ui.web.WebAppActivity. A link with no path segments has
            // already been dropped.
            String routeName = host + '.' + TextUtils.join(".", pathS);
            RouteKey routeKey = new RouteKey();
            // Class names missing from RouteKey.routes are ignored with no feedback.
            if (!routeKey.routes.containsKey(routeName)) {
                return;
            }
            Intent intent = new Intent();
            // A Class.forName failure or any error while filling extras abandons the navigation
            // before anything is started.
            try {
                Class<?> desCls = Class.forName(routeName);
                intent.setClass(context, desCls);
                routeKey.composeIntent(routeName, intent, u);
            } catch (Exception e) {
                return;
            }
            context.startActivity(intent);
        } else {
            PageRouter.newInstance().toWebUrl(u.toString(), context);
        }

    }


}
