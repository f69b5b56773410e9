/*
 * Keeps a static, lazily filled list of trade types parsed from the skill.json asset and
 * translates between their names and ids. Each lookup loads the list first if it is empty, so
 * callers need not call paraSkillJson or the constructor beforehand, although both fill it.
 */
package com.pelvavia.labour.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.SkillBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SkillUtils {
    //工种list
    public static ArrayList<SkillBean> sSkillBeans = new ArrayList<>();

    public SkillUtils() {
        paraSkillJson();
    }

    public static List<SkillBean> paraSkillJson() {
        /**
         * 工种list
         */
        if (sSkillBeans.size() == 0) {
            // The TypeToken carries the generic List<SkillBean> type so Gson can build SkillBean
            // elements despite type erasure.
            sSkillBeans = (ArrayList<SkillBean>) GsonUtil.toBean(getJson("skill.json"), new TypeToken<List<SkillBean>>() {
            }.getType());
        }
        return sSkillBeans;
    }

    /**
     * @param str 通过 工种获取code
     * @return
     */
    public static String getSkillCode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (sSkillBeans.size() == 0) {
            paraSkillJson();
        }
        // Linear scan that returns the id of the first entry whose name equals str exactly, or an
        // empty string when nothing matches.
        for (int i = 0; i < sSkillBeans.size(); i++) {
            if (sSkillBeans.get(i).getName().equals(str)) {
                return sSkillBeans.get(i).getId();
            }
        }
        return "";
    }

    /**
     * @param codeStr 逗号分隔的多个工种code，返回以空格分隔的工种名称
     * @return
     */
    public static String getSkillStr(String codeStr) {
        if (TextUtils.isEmpty(codeStr)) {
            return "";
        }
        // Each comma-separated code is mapped and followed by one space. For example, "3,7" gives
        // the name for 3, a space, the name for 7 and a trailing space; an unknown code
        // contributes only its space.
        String[] split = codeStr.split(",");
        String str = "";
        for (int i = 0; i < split.length; i++) {
            str += getSkill(split[i]) + " ";
        }
        return str;
    }

    /**
     * @param code 通过 工种code获取工种名称
     * @return
     */
    public static String getSkill(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if (sSkillBeans.size() == 0) {
            paraSkillJson();
        }
        for (int i = 0; i < sSkillBeans.size(); i++) {
            // The first entry with an exactly equal id wins; the comparison is case-sensitive.
            if (sSkillBeans.get(i).getId().equals(code)) {
                return sSkillBeans.get(i).getName();
            }
        }
        return "";
    }

    /**
     * 根据json的名字获取json的字符串
     *
     * @param fileName
     * @return
     */
    public static String getJson(String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {

            // Reads through the application context, so BaseApplication must have its context set
            // before any lookup runs.
            AssetManager assetManager = BaseApplication.getContext().getAssets();

            BufferedReader bf = new BufferedReader(new InputStreamReader(

                    assetManager.open(fileName)));

            String line;

            // readLine strips line breaks, so the lines are joined with nothing between them; the
            // JSON still parses the same.
            while ((line = bf.readLine()) != null) {

                stringBuilder.append(line);

            }

        } catch (IOException e) {

            e.printStackTrace();

            // A missing or unreadable asset yields an empty string rather than an exception.
            return "";

        }

        return stringBuilder.toString();

    }
}
