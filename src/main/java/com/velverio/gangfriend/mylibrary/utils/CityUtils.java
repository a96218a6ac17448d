/*
 * Parses the bundled JSON resource with Gson into a list of City on every call, with nothing
 * cached.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.City;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * The province, city and district tree shipped with the app (res/raw/city.json).
 */
public class CityUtils {

    public static ArrayList<City> getCityList(Context context) {
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.city), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<City>>() {
            }.getType());
        } catch (IOException e) {
            // A read failure gives an empty list, and the reader is closed in every case.
            return new ArrayList<>();
        }
    }
}
