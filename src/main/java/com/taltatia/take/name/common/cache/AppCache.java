/*
 * Stores small pieces of app state, each in its own private SharedPreferences file. These are a
 * NamePredictModel saved as Gson JSON, a paid-until time, a counter, an install mark with a random
 * MD5 UID used as the user token, and a flag for names. Every setter saves with commit, so the
 * value is written before the method returns.
 */
package com.taltatia.take.name.common.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatia.take.name.common.app.MyApplication;
import com.taltatia.take.name.common.utils.Md5Util;
import com.taltatia.take.name.variety.model.name.NamePredictModel;

import java.util.UUID;

public class AppCache {

    public static SharedPreferences getShared(String name) {
        // Depends on MyApplication having stored its instance in attachBaseContext.
        return MyApplication.getMyApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setNamePredict(NamePredictModel namePredict) {
        if(namePredict == null) return;
        SharedPreferences shared = getShared("name_predict");
        SharedPreferences.Editor edit = shared.edit();
        edit.putString("model",new Gson().toJson(namePredict));
        edit.commit();
    }

    public static void setPayOk(int day) {
        SharedPreferences shared = getShared("payOk");
        SharedPreferences.Editor edit = shared.edit();
        edit.putBoolean("payOk",true);


        // Counts from the later of the stored expiry and now. With 3 days left, setPayOk(7) gives
        // 10 days. With an expired or missing time, counting starts from now.
        long time = shared.getLong("time", 0);
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(time, currentTimeMillis);

        // The 1000L factor makes the multiplication long. One day is 86,400,000 ms.
        edit.putLong("time",max+day * (24*3600 * 1000L));

        edit.commit();
    }

    public static boolean getPayOk(){
        long time = getShared("payOk").getLong("time",0);
        // True while the stored expiry lies in the future. With no stored time, 0 minus now is
        // negative, so the result is false.
        return (time - System.currentTimeMillis()) > 0;
    }

    public static void setBangFb(){
        SharedPreferences shared = getShared("bang");
        SharedPreferences.Editor edit = shared.edit();
        // Reads and writes the same key, so each call adds one, starting from 0.
        edit.putInt("bang",shared.getInt("bang",0) + 1);
        edit.commit();
    }

    public static int getBangFb(){
        return getShared("bang").getInt("bang",0);
    }

    public static NamePredictModel getNamePredict() {
        SharedPreferences shared = getShared("name_predict");
        String model = shared.getString("model", "");
        // An empty or missing string means nothing was saved, so null is returned without parsing.
        if(TextUtils.isEmpty(model)){
            return null;
        }else{
            return new Gson().fromJson(model,NamePredictModel.class);
        }
    }

    public static void setAppMark() {
        SharedPreferences shared = getShared("mark");
        SharedPreferences.Editor edit = shared.edit();
        edit.putBoolean("mark", true);
        // The UID is the MD5 of a random UUID joined with the current time. Each call replaces the
        // UID that getUserToken returns.
        edit.putString("UID", Md5Util.encode(UUID.randomUUID().toString() + System.currentTimeMillis()));
        edit.commit();
    }

    public static boolean getAppMark() {
        return getShared("mark").getBoolean("mark", false);
    }

    public static String getUserToken() {
        return getShared("mark").getString("UID", "");
    }

    public static void setNameNum(){
        SharedPreferences shared = getShared("nameNum");
        SharedPreferences.Editor edit = shared.edit();
        edit.putInt("nameNum",1);
        edit.commit();
    }

    public static boolean haveNameNum(){
        SharedPreferences shared = getShared("nameNum");
        int nameNum = shared.getInt("nameNum", 0);
        // setNameNum always writes 1, so this is true once setNameNum has run.
        return nameNum >=1;
    }
}
