/*
 * Records which extras each routable activity accepts, and converts between those extras, link
 * query parameters and JSON. routes maps an activity's full class name to a map from extra key to
 * a type name, "string", "int" or "long". composeIntent fills an Intent from a link's query, and
 * parseIntent turns an Intent's extras into a JSON string. Each instance builds the table in its
 * constructor.
 */
package com.taltatia.take.name.variety.router;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.taltatia.take.name.ui.name.NameListActivity;
import com.taltatia.take.name.ui.news.NewsListActivity;
import com.taltatia.take.name.ui.poetry.PoetryBjxActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RouteKey {

    public Map<String, Map<String, String>> routes = new HashMap<>();
    public Map<String, Map<String, String>> result = new HashMap<>();


    public RouteKey() {
        Map<String,String>map;
        map=new HashMap<>();
        map.put(RouterCode.bar,"int");
        map.put(RouterCode.href,"string");
        map.put(RouterCode.page,"string");
        map.put(RouterCode.name,"string");
        map.put(RouterCode.params,"string");
        // Keys are class.getName() values, the same full class names that RouteLink builds from a
        // link's host and path.
        routes.put(WebAppActivity.class.getName(),map);

        map=new HashMap<>();
        map.put(RouterCode.fixed,"string");
        routes.put(NameListActivity.class.getName(),map);


        map=new HashMap<>();
        map.put(RouterCode.title,"string");
        map.put(RouterCode.type,"string");
        routes.put(NewsListActivity.class.getName(),map);

        // An empty key map still registers PoetryBjxActivity as routable; it just receives no
        // extras from links.
        routes.put(PoetryBjxActivity.class.getName(),new HashMap<>());
    }

    /**
     * An unknown route name gives an empty string, not "{}". String extras are added only when
     * non-empty. int and long extras are always added, as 0 when absent, so a WebAppActivity
     * intent without bar yields "bar":0. Key order follows HashMap iteration and is not
     * guaranteed.
     */
    public String parseIntent(String routeName, Intent intent) {
        Map<String, String> keys = routes.get(routeName);
        if (keys == null) {
            return "";
        }
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> entry : keys.entrySet()) {
            String key=entry.getKey();
            String type=entry.getValue();
            try{
                if(type.equals("string")){
                    String val=intent.getStringExtra(key);
                    if(!TextUtils.isEmpty(val)){
                        jsonObject.put(key,val);
                    }

                }else if(type.equals("int")){
                    int val=intent.getIntExtra(key,0);
                    jsonObject.put(key,val);
                }else if(type.equals("long")){
                    long val=intent.getLongExtra(key,0);
                    jsonObject.put(key,val);
                }
            }catch (Exception ignored){

            }
        }

        return jsonObject.toString();
    }


    /**
     * Fills and returns the same intent, or returns it unchanged for an unknown route. Only keys
     * listed for the route are copied, and missing or empty query values are skipped. For a known
     * route, data must be non-null.
     */
    public Intent composeIntent(String routeName, Intent intent, Uri data) {
        Map<String, String> keys = routes.get(routeName);
        if (keys == null) {
            return intent;
        }

        for (Map.Entry<String, String> entry : keys.entrySet()) {
            String key = entry.getKey();
            String type = entry.getValue();
            String value = data.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // A value that does not parse is dropped and that extra stays unset; for example,
            // bar=abc throws NumberFormatException, while bar=3 becomes the int extra 3.
            try {
                // getQueryParameter has already decoded the value.
                if (type.equals("string")) {
                    intent.putExtra(key, value);
                } else if (type.equals("int")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else if (type.equals("long")) {
                    intent.putExtra(key, Long.parseLong(value));
                }
            } catch (Exception ignored) {

            }

        }

        return intent;
    }


}
