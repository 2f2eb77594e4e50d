/*
 * Keeps the app's saved state as key/value pairs in the one private SharedPreferences file
 * "base_preferences", so every instance reads and writes the same data. Nearly every getter and
 * setter goes through read and save, which is why strings come back "" when unset and a null is
 * saved as "". Boolean flags default to false. readUUID makes its value on the first read and
 * saves it. Search histories and the last POIs are JSON lists parsed with Gson, and a failed parse
 * gives an empty list rather than an error.
 */
package com.lc.ff51book;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's saved state: login (token, uid, member id, phone, nickname, avatar), distribution,
 * location, search histories, theme colours and the agreement and guide flags. Strings read back
 * as "" when never saved.
 */
public class BasePreferences {

    /**
     * Writes use apply(), which updates the in-memory copy at once and saves to disk in the
     * background, so a read straight after a save sees the new value.
     */
    private final SharedPreferences sp;

    public BasePreferences(Context context) {
        sp = context.getSharedPreferences("base_preferences", Context.MODE_PRIVATE);
    }

    private String read(String key) {
        // The "" default lets callers test isEmpty without a null check, and readUUID depends on
        // that.
        return sp.getString(key, "");
    }

    private void save(String key, String value) {
        // A null value is stored as "", so a later read cannot tell a saved null from an empty
        // string.
        sp.edit().putString(key, value == null ? "" : value).apply();
    }

    private void save(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getToken() { return read("token"); }
    public void saveToken(String token) { save("token", token); }
    public String readUid() { return read("uid"); }
    public void saveUid(String uid) { save("uid", uid); }
    public String readMemberId() { return read("member_id"); }
    public void saveMemberId(String memberId) { save("member_id", memberId); }
    public String getPhone() { return read("phone"); }
    public void savePhone(String phone) { save("phone", phone); }
    public void saveNickname(String nickname) { save("nickname", nickname); }
    public void saveAvatar(String avatar) { save("avatar", avatar); }
    public String getParamter() { return read("paramter"); }
    public void saveParamter(String paramter) { save("paramter", paramter); }
    public String readContact() { return read("contact"); }
    public void saveContact(String contact) { save("contact", contact); }

    public String getDistributionId() { return read("distribution_id"); }
    public void saveDistributionId(String id) { save("distribution_id", id); }
    public String getSuperiorId() { return read("superior_id"); }
    public void saveSuperiorId(String id) { save("superior_id", id); }
    public void saveIsDistribution(boolean is) { save("is_distribution", is); }
    public void saveIsBindDistribution(boolean is) { save("is_bind_distribution", is); }

    /**
     * Before anything is saved, both flags read false, as on a first launch.
     */
    public boolean readIsAgreement() { return sp.getBoolean("is_agreement", false); }
    public void saveIsAgreement(boolean is) { save("is_agreement", is); }
    public boolean readIsGuide() { return sp.getBoolean("is_guide", false); }
    public void saveIsGuide(boolean is) { save("is_guide", is); }

    /**
     * The device's identity for the cart before login: made once and kept.
     */
    public String readUUID() {
        String uuid = read("uuid");
        // The empty default is what marks "never made", so this branch runs only until the first
        // save.
        if (uuid.isEmpty()) {
            // A random UUID has 36 characters, four of them hyphens, so the saved id is 32 hex
            // characters.
            uuid = UUID.randomUUID().toString().replace("-", "");
            save("uuid", uuid);
        }
        return uuid;
    }

    public String readLat() { return read("lat"); }
    public void saveLat(String lat) { save("lat", lat); }
    public String readLng() { return read("lng"); }
    public void saveLng(String lng) { save("lng", lng); }
    public void saveCountry(String country) { save("country", country); }
    public String readProvince() { return read("province"); }
    public void saveProvince(String province) { save("province", province); }
    public String readCity() { return read("city"); }
    public void saveCity(String city) { save("city", city); }
    public String readDistrict() { return read("district"); }
    public void saveDistrict(String district) { save("district", district); }

    /**
     * The city nearby shops are searched in: the one located last.
     */
    public String getNearCity() { return readCity(); }

    public void saveLastPoi(String json) { save("last_poi", json); }

    public ArrayList<PoiItem> getLastPoi() {
        ArrayList<PoiItem> items = null;
        try {
            // Gson returns null for the "" default, and malformed JSON throws into the empty
            // catch, so both cases fall through to the empty list below.
            items = new Gson().fromJson(read("last_poi"), new TypeToken<ArrayList<PoiItem>>() {
            }.getType());
        } catch (Exception e) {
        }
        // Callers always get a non-null list, which is empty when nothing valid is saved.
        return items == null ? new ArrayList<PoiItem>() : items;
    }

    public String getMainTextColorString() { return read("main_text_color"); }
    public void saveMainTextColor(String color) { save("main_text_color", color); }
    public String getImageColor() { return read("image_color"); }
    public void saveImageColor(String color) { save("image_color", color); }
    public String getSecondColor() { return read("second_color"); }
    public void saveSecondColor(String color) { save("second_color", color); }
    public String getJianbianColorString() { return read("jianbian_color"); }
    public void saveJianbianColor(String color) { save("jianbian_color", color); }

    /**
     * The main colour as an int; the app's red when none is saved or it does not parse.
     */
    private int mainColor() {
        try {
            // Color.parseColor throws on "" or an unknown format, so an unset colour also falls
            // back. For example "#FF0000" parses, and getRed then gives 255.
            return Color.parseColor(getMainTextColorString());
        } catch (Exception e) {
            // For this fallback, getRed gives 0xE8 = 232, getGreen 0x38 = 56 and getBlue 0x2C =
            // 44.
            return 0xFFE8382C;
        }
    }

    /**
     * Each of these calls reads and parses the saved string again, so a colour saved later takes
     * effect at once.
     */
    public int getRed() { return Color.red(mainColor()); }
    public int getGreen() { return Color.green(mainColor()); }
    public int getBlue() { return Color.blue(mainColor()); }

    /**
     * The goods search history, newest first.
     */
    public List<String> getHistory() { return getHistory("history"); }
    public void putHistory(String keyword, int max) { putHistory(keyword, "history", max); }
    public void clearHistory() { clearHistory("history"); }

    public List<String> getNearbyHistory() { return getHistory("nearby_history"); }
    public void putNearbyShopHistory(String keyword, int max) { putHistory(keyword, "nearby_history", max); }
    public void clearNearbyHistory() { clearHistory("nearby_history"); }

    /**
     * One history list per key, newest first, without repeats.
     */
    public List<String> getHistory(String key) {
        List<String> list = null;
        try {
            // The stored key is the prefix plus the list key: the goods history lives under
            // "history_history" and the nearby one under "history_nearby_history".
            list = new Gson().fromJson(sp.getString("history_" + key, ""), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
        }
        // putHistory changes the returned list in place before saving it, so the list must stay
        // mutable.
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * Puts the keyword first, dropping an earlier copy and the oldest entries beyond max. An
     * empty keyword is not kept.
     */
    public void putHistory(String keyword, String key, int max) {
        // A null or empty keyword returns before any read or write.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> list = getHistory(key);
        // remove(Object) drops only the first equal entry, which is enough because the list holds
        // no repeats. Example: ["b","a","c"] with "a" and max 2 becomes ["a","b","c"], then is
        // trimmed to ["a","b"].
        list.remove(keyword);
        list.add(0, keyword);
        // With max 0 or less, the loop empties the list and "[]" is saved.
        while (list.size() > max) {
            list.remove(list.size() - 1);
        }
        sp.edit().putString("history_" + key, new Gson().toJson(list)).apply();
    }

    public void clearHistory(String key) {
        // After removal, the next getHistory reads "" and returns an empty list.
        sp.edit().remove("history_" + key).apply();
    }
}
