/*
 * Shows a three-column province, city and county picker and reports the chosen objects. The
 * address tree is parsed from assets/address.json with Gson on first use and kept in the one
 * shared instance, so later calls reuse it. Each call builds name lists in the same order as that
 * tree, and the picker's three indexes are turned back into the Province, City and County they
 * name.
 */
package com.example.newmidou.utils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simga.library.activity.MBaseActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Choices made in a picker: the province, city and county of the addresses in assets/address.json.
 */
public class PickerUtils {
    private static PickerUtils sInstance;
    private List<Province> mProvinces;

    public interface onCallBackAddress {
        void onAddressPicked(Province province, City city, County county);
    }

    /**
     * Synchronized so that two threads asking at once get the same instance.
     */
    public static synchronized PickerUtils getInstance() {
        if (sInstance == null) {
            sInstance = new PickerUtils();
        }
        return sInstance;
    }

    public void pickerAddress(MBaseActivity activity, onCallBackAddress callBack) {
        // Parsing happens only once. If reading fails, the IOException is rethrown as an
        // IllegalStateException and mProvinces stays null, so the next call tries again.
        if (mProvinces == null) {
            try (InputStreamReader in = new InputStreamReader(activity.getAssets().open("address.json"), StandardCharsets.UTF_8)) {
                mProvinces = new Gson().fromJson(in, new TypeToken<List<Province>>() {
                }.getType());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // The three lists follow mProvinces by position: cities.get(i) holds the city names of
        // province i, and counties.get(i).get(j) holds the county names of its city j.
        ArrayList<String> provinces = new ArrayList<>();
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> counties = new ArrayList<>();
        for (Province province : mProvinces) {
            provinces.add(province.getName());
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> countyNames = new ArrayList<>();
            for (City city : province.getCities()) {
                cityNames.add(city.getName());
                ArrayList<String> names = new ArrayList<>();
                for (County county : city.getCounties()) {
                    names.add(county.getName());
                }
                countyNames.add(names);
            }
            cities.add(cityNames);
            counties.add(countyNames);
        }
        // The indexes address the same tree: options 1, 0, 2 give the second province, its first
        // city and that city's third county.
        OptionsPickerView picker = new OptionsPickerView.Builder(activity, (options1, options2, options3, v) -> {
            Province province = mProvinces.get(options1);
            City city = province.getCities().get(options2);
            callBack.onAddressPicked(province, city, city.getCounties().get(options3));
        }).setTitleText("请选择地区").build();
        picker.setPicker(provinces, cities, counties);
        picker.show();
    }
}
